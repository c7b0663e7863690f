/*
 * Turns the HTTP result of a GetComplianceSummaryByConfigRule call into a response object. A
 * failed status goes to the error function, which always throws. A successful one is decoded from
 * the CBOR body into a builder, and the builder is then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByConfigRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetComplianceSummaryByConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<GetComplianceSummaryByConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetComplianceSummaryByConfigRuleResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwGetComplianceSummaryByConfigRuleError(context, call, payload)

        val builder = GetComplianceSummaryByConfigRuleResponse.Builder()
        
        // A null payload leaves every field unset, yet build still runs and returns an empty
        // response.
        if (payload != null) {
            deserializeGetComplianceSummaryByConfigRuleOperationBody(builder, payload)
        }

        
        
        builder.correctErrors()
        return builder.build()
    }
}
