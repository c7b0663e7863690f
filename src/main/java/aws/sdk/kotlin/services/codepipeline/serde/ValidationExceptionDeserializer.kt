/*
 * Turns a CodePipeline error response into a ValidationException. When the body bytes are present,
 * deserializeValidationExceptionError decodes them into a builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        call.response
        val builder = ValidationException.Builder()

        // A null payload skips decoding, so the exception is built with no message set.
        builder.apply { if (payload != null) deserializeValidationExceptionError(this, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
