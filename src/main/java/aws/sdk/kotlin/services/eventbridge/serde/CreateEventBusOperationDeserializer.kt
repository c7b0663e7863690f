/*
 * Turns a CreateEventBus HTTP response into a CreateEventBusResponse. A non-success status goes to
 * the error path, which always throws. Otherwise the body, if there is one, fills a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateEventBusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEventBusOperationDeserializer : HttpDeserializer.NonStreaming<CreateEventBusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEventBusResponse {
        // throwCreateEventBusError returns Nothing, so nothing after this line runs on failure.
        if (!call.response.status.isSuccess()) throwCreateEventBusError(context, call, payload)

        val builder = CreateEventBusResponse.Builder()
        // A response with no payload builds a result with every field unset.
        if (payload != null) {
            deserializeCreateEventBusOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
