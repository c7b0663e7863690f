/*
 * Turns the HTTP reply to a CountPendingActivityTasks call into a response object. A non-success
 * status goes to throwCountPendingActivityTasksError, which never returns. A success status fills
 * a builder from the CBOR body, runs correctErrors on it and then builds it.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingActivityTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CountPendingActivityTasksOperationDeserializer : HttpDeserializer.NonStreaming<CountPendingActivityTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CountPendingActivityTasksResponse {
        if (!call.response.status.isSuccess()) throwCountPendingActivityTasksError(context, call, payload)

        val builder = CountPendingActivityTasksResponse.Builder()

        // A null payload is not an error: the builder is built with no fields set from the body.
        if (payload != null) {
            deserializeCountPendingActivityTasksOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
