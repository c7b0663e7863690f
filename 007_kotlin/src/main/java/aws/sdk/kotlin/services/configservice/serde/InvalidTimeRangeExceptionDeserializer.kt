/*
 * Produces an InvalidTimeRangeException for an error response.
 * deserializeInvalidTimeRangeExceptionError fills an empty builder when a payload exists, and
 * correctErrors then runs on every path before build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidTimeRangeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidTimeRangeExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidTimeRangeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidTimeRangeException {
        val response = call.response
        val builder = InvalidTimeRangeException.Builder()
        // A null payload skips reading entirely.
        if (payload != null) {
            deserializeInvalidTimeRangeExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
