/*
 * Turns a CreatePresignedNotebookUrl reply into its response object. A non-success status goes to
 * throwCreatePresignedNotebookUrlError, which does not return. On success, the body is decoded
 * into the builder when a body is present.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreatePresignedNotebookUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePresignedNotebookUrlOperationDeserializer : HttpDeserializer.NonStreaming<CreatePresignedNotebookUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePresignedNotebookUrlResponse {
            if (!call.response.status.isSuccess()) {
                throwCreatePresignedNotebookUrlError(context, call, payload)
            }

            val builder = CreatePresignedNotebookUrlResponse.Builder()
            // A null payload skips decoding, so the response is built with no fields read from the
            // body.
            if (payload != null) {
                deserializeCreatePresignedNotebookUrlOperationBody(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
    }
}
