/*
 * Produces an InvalidStateException from an HTTP error response by decoding any body bytes into a
 * builder and building the result.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InvalidStateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidStateExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidStateException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidStateException {
        val response = call.response
        val builder = InvalidStateException.Builder()
        // With no payload the decode step is skipped, and the builder is built without a message.
        payload?.let { deserializeInvalidStateExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
