/*
 * Turns a SessionNotFoundException error response into the exception object, filling its fields
 * from the CBOR body when one exists.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SessionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SessionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<SessionNotFoundException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): SessionNotFoundException {
        val response = call.response
        val builder = SessionNotFoundException.Builder()
        // A null payload skips parsing entirely, so the exception is built with none of its code,
        // logref or message fields set.
        if (payload != null) {
            deserializeSessionNotFoundExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
