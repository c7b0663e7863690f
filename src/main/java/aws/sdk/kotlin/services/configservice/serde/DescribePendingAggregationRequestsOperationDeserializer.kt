/*
 * Turns the HTTP reply of DescribePendingAggregationRequests into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribePendingAggregationRequestsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribePendingAggregationRequestsOperationDeserializer : HttpDeserializer.NonStreaming<DescribePendingAggregationRequestsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePendingAggregationRequestsResponse {
        if (!call.response.status.isSuccess()) throwDescribePendingAggregationRequestsError(context, call, payload)
        val builder = DescribePendingAggregationRequestsResponse.Builder()
        if (payload != null) deserializeDescribePendingAggregationRequestsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
