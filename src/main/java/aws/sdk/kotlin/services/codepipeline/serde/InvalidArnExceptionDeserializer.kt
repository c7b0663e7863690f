/*
 * Produces an InvalidArnException from an HTTP call. Any CBOR payload is parsed into a new builder
 * before correctErrors and build run.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidArnException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidArnExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidArnException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidArnException {
        val builder = InvalidArnException.Builder()
        // Parsing happens only for a non-null payload; otherwise the builder is built from its
        // starting state.
        if (payload != null) {
            builder.deserializeInvalidArnExceptionError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
