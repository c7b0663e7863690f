/*
 * Turns an EnableRule HTTP response into an EnableRuleResponse. Non-success statuses go to
 * throwEnableRuleError, and a successful call builds an empty response without reading the
 * payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EnableRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableRuleOperationDeserializer : HttpDeserializer.NonStreaming<EnableRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableRuleResponse {
        if (!call.response.status.isSuccess()) { throwEnableRuleError(context, call, payload) }
        val builder = EnableRuleResponse.Builder()
        // correctErrors runs on the builder before build constructs the response.
        builder.correctErrors()
        return builder.build()
    }
}
