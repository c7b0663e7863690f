/*
 * Turns a DeleteUser HTTP response into a DeleteUserResponse. Failed statuses are handed to
 * throwDeleteUserError, which never returns, and successful bodies are decoded into a builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteUserError(context, call, payload)
        }
        
        val builder = DeleteUserResponse.Builder()
        // A missing payload produces a response with no user set, not an error.
        if (payload != null) {
            deserializeDeleteUserOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
