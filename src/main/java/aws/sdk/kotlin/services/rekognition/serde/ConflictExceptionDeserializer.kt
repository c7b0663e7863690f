/*
 * Builds a ConflictException from an HTTP error response. When a body was received, its CBOR
 * fields are copied into the builder; correctErrors and build then run whether or not a payload
 * existed.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val response = call.response
        val builder = ConflictException.Builder()
        if (payload != null) {
            deserializeConflictExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
