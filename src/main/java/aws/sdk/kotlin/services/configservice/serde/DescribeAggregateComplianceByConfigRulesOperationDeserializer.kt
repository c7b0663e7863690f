/*
 * Turns the HTTP response of DescribeAggregateComplianceByConfigRules into its response model.
 * Error statuses are handed to the operation's error function. Otherwise a builder is filled from
 * the body, if there is one, and then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConfigRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAggregateComplianceByConfigRulesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAggregateComplianceByConfigRulesResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAggregateComplianceByConfigRulesResponse {
        // Any non-2xx status goes, with the raw payload, to the error routine before any body
        // parsing.
        if (!call.response.status.isSuccess()) {
            throwDescribeAggregateComplianceByConfigRulesError(context, call, payload)
        }

        val builder = DescribeAggregateComplianceByConfigRulesResponse.Builder()

        // With no payload, no body fields are set, and the builder goes straight to correctErrors.
        if (payload != null) {
            deserializeDescribeAggregateComplianceByConfigRulesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
