/*
 * Maps a RespondDecisionTaskCompleted HTTP reply to its response object. A non-success status goes
 * to the error thrower, which always throws, so the empty response below is built only when the
 * call succeeded.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondDecisionTaskCompletedResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RespondDecisionTaskCompletedOperationDeserializer : HttpDeserializer.NonStreaming<RespondDecisionTaskCompletedResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RespondDecisionTaskCompletedResponse {
        if (!call.response.status.isSuccess()) throwRespondDecisionTaskCompletedError(context, call, payload)
        
        val builder = RespondDecisionTaskCompletedResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
