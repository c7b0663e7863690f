/*
 * Reads the UpdateNotebook response: a non-success status is handed to throwUpdateNotebookError,
 * which never returns, while a success builds an empty UpdateNotebookResponse without reading the
 * payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateNotebookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateNotebookOperationDeserializer() : HttpDeserializer.NonStreaming<UpdateNotebookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNotebookResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateNotebookError(context, call, payload)
        }

        // No members are read from the payload, so the builder goes straight through correctErrors
        // to build.
        val builder = UpdateNotebookResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
