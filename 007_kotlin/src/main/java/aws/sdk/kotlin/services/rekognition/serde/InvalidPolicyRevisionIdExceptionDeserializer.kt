/*
 * Produces an InvalidPolicyRevisionIdException from an HTTP error response. It fills a fresh
 * builder from the payload through deserializeInvalidPolicyRevisionIdExceptionError, then calls
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.InvalidPolicyRevisionIdException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidPolicyRevisionIdExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidPolicyRevisionIdException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidPolicyRevisionIdException {
        call.response
        val builder = InvalidPolicyRevisionIdException.Builder()

        // A null payload skips parsing, so the exception is built from an empty builder.
        payload?.let { deserializeInvalidPolicyRevisionIdExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
