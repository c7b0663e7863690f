/*
 * Turns the HTTP reply to a DescribeConfigRules call into a response: error statuses are thrown
 * through the operation's error thrower before any builder is made, and a present body is decoded
 * into the builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConfigRulesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConfigRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConfigRulesResponse {
        if (!call.response.status.isSuccess()) throwDescribeConfigRulesError(context, call, payload)
        
        val builder = DescribeConfigRulesResponse.Builder()
        
        if (payload != null) {
            deserializeDescribeConfigRulesOperationBody(builder, payload)
        }
        
        // Runs even when the payload is null, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
