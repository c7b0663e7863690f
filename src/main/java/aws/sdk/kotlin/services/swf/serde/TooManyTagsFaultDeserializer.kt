/*
 * Turns a TooManyTagsFault HTTP response into the exception object by passing the raw payload,
 * when there is one, to the CBOR field reader and then building.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TooManyTagsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyTagsFaultDeserializer : HttpDeserializer.NonStreaming<TooManyTagsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTagsFault {
        val response = call.response
        val builder = TooManyTagsFault.Builder()
        // With a null payload no fields are read, and the fault is built from an empty builder.
        payload?.let {
            deserializeTooManyTagsFaultError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
