/*
 * Turns a ImportNotebook reply into its response: a failed status goes to throwImportNotebookError,
 * and a body fills the builder through deserializeImportNotebookOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ImportNotebookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportNotebookOperationDeserializer : HttpDeserializer.NonStreaming<ImportNotebookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportNotebookResponse {
        if (!call.response.status.isSuccess()) throwImportNotebookError(context, call, payload)
        val builder = ImportNotebookResponse.Builder()
        if (payload != null) deserializeImportNotebookOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
