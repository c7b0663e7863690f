/*
 * Turns the HTTP reply of GetAggregateConfigRuleComplianceSummary into its response, or into the
 * modeled exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateConfigRuleComplianceSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Checks the HTTP status first and sends failures to
 * throwGetAggregateConfigRuleComplianceSummaryError. Otherwise it fills a response builder from
 * the CBOR payload and builds it.
 */
internal class GetAggregateConfigRuleComplianceSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetAggregateConfigRuleComplianceSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAggregateConfigRuleComplianceSummaryResponse {
        // The error function returns Nothing, so for a non-success status the builder below is
        // never created.
        if (!call.response.status.isSuccess()) throwGetAggregateConfigRuleComplianceSummaryError(context, call, payload)
        val builder = GetAggregateConfigRuleComplianceSummaryResponse.Builder()
        // A null payload leaves every builder field unset instead of failing, so an empty reply
        // still yields a response.
        if (payload != null) deserializeGetAggregateConfigRuleComplianceSummaryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
