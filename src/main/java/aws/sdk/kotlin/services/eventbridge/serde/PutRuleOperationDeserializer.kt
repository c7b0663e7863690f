/*
 * Turns a finished PutRule HTTP call into a PutRuleResponse. Non-success statuses go to
 * throwPutRuleError, which always throws. A success payload is decoded into the builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutRuleOperationDeserializer : HttpDeserializer.NonStreaming<PutRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRuleResponse {
        if (!call.response.status.isSuccess()) throwPutRuleError(context, call, payload)

        val builder = PutRuleResponse.Builder()
        // With no payload, the response is built with ruleArn left unset.
        if (payload != null) deserializePutRuleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
