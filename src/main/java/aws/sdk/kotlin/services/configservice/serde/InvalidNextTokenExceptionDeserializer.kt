/*
 * Deserializes an InvalidNextTokenException error response: a new builder is filled from the CBOR
 * payload when one is present, then corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidNextTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidNextTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidNextTokenException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidNextTokenException {
        val response = call.response
        val builder = InvalidNextTokenException.Builder()
        // Parsing precedes correctErrors, so that call sees the parsed message; a null payload
        // skips parsing.
        if (payload != null) deserializeInvalidNextTokenExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
