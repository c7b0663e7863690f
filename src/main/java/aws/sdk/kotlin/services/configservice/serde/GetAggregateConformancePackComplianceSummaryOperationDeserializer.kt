/*
 * Turns an HTTP call into a GetAggregateConformancePackComplianceSummaryResponse. A non-success
 * status hands off to throwGetAggregateConformancePackComplianceSummaryError before any builder is
 * made.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateConformancePackComplianceSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAggregateConformancePackComplianceSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetAggregateConformancePackComplianceSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAggregateConformancePackComplianceSummaryResponse {
        if (!call.response.status.isSuccess()) throwGetAggregateConformancePackComplianceSummaryError(context, call, payload)

        val builder = GetAggregateConformancePackComplianceSummaryResponse.Builder()
        // A null payload skips body parsing, leaving every builder property at its default.
        if (payload != null) deserializeGetAggregateConformancePackComplianceSummaryOperationBody(builder, payload)
        // correctErrors is applied to the builder after parsing and before build.
        builder.correctErrors()
        return builder.build()
    }
}
