/*
 * Turns the HTTP reply to a deactivate event source call into a response object; a non-success
 * status goes to the error thrower before any building happens.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeactivateEventSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeactivateEventSourceOperationDeserializer : HttpDeserializer.NonStreaming<DeactivateEventSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeactivateEventSourceResponse {
        if (!call.response.status.isSuccess()) {
            throwDeactivateEventSourceError(context, call, payload)
        }
        // No fields are read from the payload, so a success always yields a response with nothing
        // filled in.
        val builder = DeactivateEventSourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
