/*
 * Builds an InvalidFilterException from an error response, reading its message from the CBOR
 * payload only when a payload exists.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.InvalidFilterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidFilterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidFilterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidFilterException {
        val builder = InvalidFilterException.Builder()
        // A null payload leaves the message unset. correctErrors and build still run, so an
        // exception is always returned.
        if (payload != null) deserializeInvalidFilterExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
