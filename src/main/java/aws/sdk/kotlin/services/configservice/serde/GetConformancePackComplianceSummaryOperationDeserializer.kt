/*
 * Turns the HTTP reply of GetConformancePackComplianceSummary into its response, or into the
 * modeled exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetConformancePackComplianceSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetConformancePackComplianceSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConformancePackComplianceSummaryResponse {
        if (!call.response.status.isSuccess()) throwGetConformancePackComplianceSummaryError(context, call, payload)
        val builder = GetConformancePackComplianceSummaryResponse.Builder()
        if (payload != null) deserializeGetConformancePackComplianceSummaryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
