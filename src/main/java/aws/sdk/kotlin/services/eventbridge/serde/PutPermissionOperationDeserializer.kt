/*
 * Turns a finished PutPermission HTTP call into a response. Non-success statuses go to
 * throwPutPermissionError, which always throws. On success the response is built with no fields
 * read from the payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPermissionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPermissionOperationDeserializer : HttpDeserializer.NonStreaming<PutPermissionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPermissionResponse {
        if (!call.response.status.isSuccess()) throwPutPermissionError(context, call, payload)

        // On success the payload is never read, so the builder stays empty apart from what
        // correctErrors sets.
        val builder = PutPermissionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
