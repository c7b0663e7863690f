/*
 * Maps a completed DeleteNotebook call to a DeleteNotebookResponse, after first sending any
 * non-success status to throwDeleteNotebookError, which always throws.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteNotebookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNotebookOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNotebookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNotebookResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteNotebookError(context, call, payload)
        // This line is reached only on success, and the builder is built without reading the
        // payload.
        val builder = DeleteNotebookResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }

}
