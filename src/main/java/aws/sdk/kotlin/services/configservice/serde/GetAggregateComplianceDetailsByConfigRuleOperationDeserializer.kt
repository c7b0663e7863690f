/*
 * Turns an HTTP response into a GetAggregateComplianceDetailsByConfigRuleResponse. Error statuses
 * are sent to the error handler first, and the body is parsed into the builder only when there is
 * one.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateComplianceDetailsByConfigRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAggregateComplianceDetailsByConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<GetAggregateComplianceDetailsByConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAggregateComplianceDetailsByConfigRuleResponse {
        // For a non-success status, control goes to the error function before any body parsing is
        // attempted.
        if (!call.response.status.isSuccess()) throwGetAggregateComplianceDetailsByConfigRuleError(context, call, payload)
        
        val builder = GetAggregateComplianceDetailsByConfigRuleResponse.Builder()
        // With no payload, the body parser is never called, and an empty builder is corrected and
        // built.
        if (payload != null) {
            deserializeGetAggregateComplianceDetailsByConfigRuleOperationBody(builder, payload)
        }
        return builder.correctErrors()
                .build()
    }

}
