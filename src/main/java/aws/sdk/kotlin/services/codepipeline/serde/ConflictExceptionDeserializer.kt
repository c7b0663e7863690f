/*
 * Turns an error response into a ConflictException: when a body is present,
 * deserializeConflictExceptionError reads its fields into the builder, otherwise the exception is
 * built with no fields set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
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
