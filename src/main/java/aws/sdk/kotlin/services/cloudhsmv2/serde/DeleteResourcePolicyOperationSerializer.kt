/*
 * Builds the HTTP request for the DeleteResourcePolicy operation: a POST to a fixed,
 * already-encoded operation path, whose CBOR body comes from
 * serializeDeleteResourcePolicyOperationBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteResourcePolicyRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/BaldrApiService/operation/DeleteResourcePolicy"
        builder.body = serializeDeleteResourcePolicyOperationBody(context, input)
        // setMissing fills in the CBOR content type only when no Content-Type header has been set
        // already, so an earlier value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
