/*
 * Builds the HTTP request for DeleteResourcePolicy as a POST to the operation's fixed path, with a
 * body that is the CBOR encoding produced by serializeDeleteResourcePolicyOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/secretsmanager/operation/DeleteResourcePolicy"
        builder.body = serializeDeleteResourcePolicyOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
