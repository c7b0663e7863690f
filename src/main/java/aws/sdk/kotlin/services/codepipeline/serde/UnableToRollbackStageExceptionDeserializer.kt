/*
 * Builds an UnableToRollbackStageException from an error response. When a body is present, it is
 * handed to the CBOR error reader to fill the builder, and the finished exception is returned
 * rather than thrown.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UnableToRollbackStageException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnableToRollbackStageExceptionDeserializer : HttpDeserializer.NonStreaming<UnableToRollbackStageException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnableToRollbackStageException {
        val response = call.response
        val builder = UnableToRollbackStageException.Builder()
        // With a null payload, the exception is built without any decoded message.
        if (payload != null) {
            deserializeUnableToRollbackStageExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
