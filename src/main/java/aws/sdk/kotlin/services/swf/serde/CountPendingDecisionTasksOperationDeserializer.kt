/*
 * Turns the HTTP reply to a CountPendingDecisionTasks call into a response object. A non-success
 * status goes to throwCountPendingDecisionTasksError, which never returns. A success status fills
 * a builder from the CBOR body, runs correctErrors on it and then builds it.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingDecisionTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CountPendingDecisionTasksOperationDeserializer : HttpDeserializer.NonStreaming<CountPendingDecisionTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CountPendingDecisionTasksResponse {
        if (!call.response.status.isSuccess()) throwCountPendingDecisionTasksError(context, call, payload)

        val builder = CountPendingDecisionTasksResponse.Builder()

        // A null payload is not an error: the builder is built with no fields set from the body.
        if (payload != null) {
            deserializeCountPendingDecisionTasksOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
