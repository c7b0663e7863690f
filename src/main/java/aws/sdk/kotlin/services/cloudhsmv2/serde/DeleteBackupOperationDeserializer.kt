/*
 * Maps a DeleteBackup HTTP reply to a DeleteBackupResponse. Non-success statuses go to
 * throwDeleteBackupError, which never returns, and successful bodies are parsed into a fresh
 * builder.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteBackupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBackupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBackupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBackupResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteBackupError(context, call, payload)
        }

        val builder = DeleteBackupResponse.Builder()

        // A missing body yields a response with no backup set rather than an error; correctErrors
        // and build still run afterwards.
        if (payload != null) {
            deserializeDeleteBackupOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
