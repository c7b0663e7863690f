/*
 * Turns a GetNotebookMetadata HTTP response into a response object. A non-success status is handed
 * to throwGetNotebookMetadataError. A success with a body is decoded into the builder before it is
 * corrected and built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetNotebookMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetNotebookMetadataOperationDeserializer : HttpDeserializer.NonStreaming<GetNotebookMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotebookMetadataResponse {
        if (!call.response.status.isSuccess()) throwGetNotebookMetadataError(context, call, payload)
        val builder = GetNotebookMetadataResponse.Builder()
        // Without a payload the response is built from an empty builder.
        if (payload != null)
            deserializeGetNotebookMetadataOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
