/*
 * Turns an HTTP error response into an InvalidEventPatternException by passing the body bytes,
 * when present, to deserializeInvalidEventPatternExceptionError and then building the result.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InvalidEventPatternException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidEventPatternExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidEventPatternException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidEventPatternException {
        val response = call.response
        val builder = InvalidEventPatternException.Builder()
        // A missing body is not an error here; the exception is built with no fields set.
        payload?.let { deserializeInvalidEventPatternExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
