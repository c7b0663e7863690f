/*
 * Turns a DeleteUser response into an empty DeleteUserResponse, or throws through
 * throwDeleteUserError when the status is not a success.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserResponse {
        // Control passes below only on success, because the throw function never returns. The
        // success body is ignored.
        if (!call.response.status.isSuccess()) throwDeleteUserError(context, call, payload)
        val builder = DeleteUserResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
