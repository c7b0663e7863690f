/*
 * Turns a DeleteTask HTTP response into a DeleteTaskResponse: non-success statuses are handed to
 * throwDeleteTaskError, which never returns, while success builds a response without reading the
 * payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteTaskOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTaskResponse> {

    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTaskResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteTaskError(context, call, payload)
        }

        // Nothing from the payload is read on success; the builder is built as it stands after
        // correctErrors.
        val builder = DeleteTaskResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
