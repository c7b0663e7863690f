/*
 * Turns the HTTP reply of ScheduleKeyDeletion into a ScheduleKeyDeletionResponse. Non-success
 * statuses are handed to throwScheduleKeyDeletionError, and otherwise the body is parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ScheduleKeyDeletionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ScheduleKeyDeletionOperationDeserializer : HttpDeserializer.NonStreaming<ScheduleKeyDeletionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ScheduleKeyDeletionResponse {
        val response = call.response

        if (!response.status.isSuccess()) throwScheduleKeyDeletionError(context,call, payload)

        val builder = ScheduleKeyDeletionResponse.Builder()

        // A null payload skips body parsing, leaving the builder empty when correctErrors and
        // build run.
        payload?.let { deserializeScheduleKeyDeletionOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
