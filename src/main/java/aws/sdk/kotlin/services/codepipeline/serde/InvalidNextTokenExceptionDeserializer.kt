/*
 * Builds an InvalidNextTokenException from an HTTP error response: a fresh builder is filled from
 * the body when one is present, then finished and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidNextTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidNextTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidNextTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidNextTokenException {
        val builder = InvalidNextTokenException.Builder()
        call.response
        if (payload != null) {
            // Skipped for a null body, so the builder goes to correctErrors and build without any
            // parsed fields.
            deserializeInvalidNextTokenExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
