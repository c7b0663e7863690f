/*
 * Builds the DeleteResourcePolicy HTTP request: a POST to a fixed operation path. Its body is the
 * CBOR encoding made by serializeDeleteResourcePolicyOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DeleteResourcePolicy"
        val payload = serializeDeleteResourcePolicyOperationBody(context, input)
        builder.body = payload
        // setMissing keeps any Content-Type already set on the builder and only otherwise marks
        // the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
