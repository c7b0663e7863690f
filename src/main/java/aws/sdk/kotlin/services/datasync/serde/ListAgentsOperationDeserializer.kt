/*
 * Turns a ListAgents HTTP response into a ListAgentsResponse, sending non-success statuses to the
 * error path before any body parsing.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListAgentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListAgentsOperationDeserializer : HttpDeserializer.NonStreaming<ListAgentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAgentsResponse {
        if (!call.response.status.isSuccess()) {
            // throwListAgentsError always throws, so failed calls never reach the builder.
            throwListAgentsError(context, call, payload)
        }

        val builder = ListAgentsResponse.Builder()

        // A null payload yields a response with no fields set.
        if (payload != null) deserializeListAgentsOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
