/*
 * Turns a GetComplianceDetailsByConfigRule HTTP reply into a response object, throwing for
 * non-success statuses and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetComplianceDetailsByConfigRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetComplianceDetailsByConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<GetComplianceDetailsByConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetComplianceDetailsByConfigRuleResponse {
        if (!call.response.status.isSuccess()) {
            throwGetComplianceDetailsByConfigRuleError(context, call, payload)
        }

        val builder = GetComplianceDetailsByConfigRuleResponse.Builder()

        // A missing payload leaves the builder empty, and correctErrors then runs on whatever
        // parsing left unset before build.
        payload?.let {
            deserializeGetComplianceDetailsByConfigRuleOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
