/*
 * Builds the PutResourcePolicy request as a POST to a fixed operation path. The body is the CBOR
 * encoding produced by serializePutResourcePolicyOperationBody, and the header marks it as CBOR.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PutResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<PutResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/secretsmanager/operation/PutResourcePolicy"

        builder.body = serializePutResourcePolicyOperationBody(context, input)
        // setMissing only adds the CBOR content type when no Content-Type header is present
        // already.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
