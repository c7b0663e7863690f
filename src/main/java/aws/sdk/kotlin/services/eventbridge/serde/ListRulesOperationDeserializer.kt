/*
 * Turns a ListRules HTTP call into a ListRulesResponse. A failed status goes to
 * throwListRulesError, which never returns. A successful call fills a fresh builder from the
 * payload when one is present.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRulesResponse {
        if (!call.response.status.isSuccess()) throwListRulesError(context, call, payload)
        val builder = ListRulesResponse.Builder()
        if (payload != null) {
            deserializeListRulesOperationBody(builder, payload)
        }
        
        // correctErrors runs before build even when the payload was null.
        builder.correctErrors()
        return builder.build()
    }
}
