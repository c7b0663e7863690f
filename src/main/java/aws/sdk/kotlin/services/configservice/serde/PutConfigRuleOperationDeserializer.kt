/*
 * Turns a PutConfigRule HTTP response into a response model. Any non-success status is passed to
 * throwPutConfigRuleError. On success the payload is never read, and an empty response is
 * corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<PutConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutConfigRuleResponse {
        if (!call.response.status.isSuccess()) throwPutConfigRuleError(context, call, payload)
        val builder = PutConfigRuleResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
