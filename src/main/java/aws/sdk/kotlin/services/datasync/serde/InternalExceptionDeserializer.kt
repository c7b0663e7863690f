/*
 * Turns an HTTP error response into an InternalException by filling a builder from the body bytes
 * and then building it.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.InternalException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalExceptionDeserializer: HttpDeserializer.NonStreaming<InternalException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalException {
        val response = call.response
        val builder = InternalException.Builder().apply {
            // With no payload the builder stays unfilled but is still built, so an error response
            // with no body still yields an exception.
            if (payload != null) {
                deserializeInternalExceptionError(this, payload)
            }
        }

        builder.correctErrors()

        return builder.build()
    }
}
