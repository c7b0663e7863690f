/*
 * Turns a DeleteArchive HTTP response into a DeleteArchiveResponse. A non-success status goes to
 * throwDeleteArchiveError, which always throws. A success yields an empty response without reading
 * the payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteArchiveResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteArchiveOperationDeserializer : HttpDeserializer.NonStreaming<DeleteArchiveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteArchiveResponse {
        if (!call.response.status.isSuccess()) throwDeleteArchiveError(context, call, payload)
        // Nothing is copied from the body on success, so the builder holds no fields when
        // correctErrors and build run.
        val builder = DeleteArchiveResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
