/*
 * Turns the HTTP result of a CancelReplay call into a CancelReplayResponse, or throws the mapped
 * service error when the status is not a success.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CancelReplayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelReplayOperationDeserializer : HttpDeserializer.NonStreaming<CancelReplayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelReplayResponse {
        // throwCancelReplayError returns Nothing, so the builder steps below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwCancelReplayError(context, call, payload)
        }
        val builder = CancelReplayResponse.Builder()
        // A null payload leaves every response field unset before correctErrors and build.
        payload?.let { deserializeCancelReplayOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
