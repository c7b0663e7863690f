/*
 * Produces an InvalidLimitException for an error response by parsing the CBOR body, if any, into a
 * new builder and building it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidLimitException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidLimitExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidLimitException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidLimitException {
        val response = call.response
        val builder = InvalidLimitException.Builder()
        // Without a payload no field is set, so the message stays at its builder default.
        if (payload != null) deserializeInvalidLimitExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
