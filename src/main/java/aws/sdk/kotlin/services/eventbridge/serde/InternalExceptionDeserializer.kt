/*
 * Builds an InternalException from an HTTP error response by decoding the body bytes, when there
 * are any, into a builder and then building it.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InternalException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InternalExceptionDeserializer : HttpDeserializer.NonStreaming<InternalException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalException {
        val response = call.response
        val builder = InternalException.Builder()
        // When the payload is null, no fields are read and the builder is built as it stands.
        payload?.let { deserializeInternalExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
