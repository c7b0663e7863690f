/*
 * Turns an error response into an InvalidParameterValueException by parsing any CBOR payload into
 * a fresh builder, then correcting and building it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidParameterValueException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterValueExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterValueException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterValueException {
        val response = call.response
        val builder = InvalidParameterValueException.Builder()
        // A null payload bypasses parsing, leaving message at the builder's default before
        // correctErrors runs.
        if (payload != null) deserializeInvalidParameterValueExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
