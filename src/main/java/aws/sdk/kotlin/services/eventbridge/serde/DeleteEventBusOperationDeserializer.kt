/*
 * Maps a DeleteEventBus HTTP reply to a DeleteEventBusResponse. Failed statuses go to
 * throwDeleteEventBusError, and a success builds an empty response without reading the payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEventBusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEventBusOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventBusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventBusResponse {
        // Because the error function returns Nothing, execution continues past this line only for
        // a success status.
        if (!call.response.status.isSuccess()) throwDeleteEventBusError(context, call, payload)

        val builder = DeleteEventBusResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
