/*
 * Turns a ExportNotebook reply into its response: a failed status goes to throwExportNotebookError,
 * and a body fills the builder through deserializeExportNotebookOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ExportNotebookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExportNotebookOperationDeserializer : HttpDeserializer.NonStreaming<ExportNotebookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportNotebookResponse {
        if (!call.response.status.isSuccess()) throwExportNotebookError(context, call, payload)
        val builder = ExportNotebookResponse.Builder()
        if (payload != null) deserializeExportNotebookOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
