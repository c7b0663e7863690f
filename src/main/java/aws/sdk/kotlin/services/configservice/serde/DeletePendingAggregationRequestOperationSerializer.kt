/*
 * Builds the HTTP request for the DeletePendingAggregationRequest operation. It is a POST to a
 * fixed RPC path, and its CBOR body comes from
 * serializeDeletePendingAggregationRequestOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeletePendingAggregationRequestRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeletePendingAggregationRequestOperationSerializer : HttpSerializer.NonStreaming<DeletePendingAggregationRequestRequest> {

    override fun serialize(context: ExecutionContext, input: DeletePendingAggregationRequestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeletePendingAggregationRequest"
        builder.body = serializeDeletePendingAggregationRequestOperationBody(context, input)
        // setMissing supplies application/cbor only when no Content-Type is already on the
        // builder, so an existing value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
