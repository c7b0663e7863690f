/*
 * Turns the body of a ConcurrentPipelineExecutionsLimitExceededException error response into that
 * exception. `deserialize` creates an empty builder and, when a body is present, fills it through
 * the CBOR helper in the companion file. It then runs `correctErrors` before `build`.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConcurrentPipelineExecutionsLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConcurrentPipelineExecutionsLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentPipelineExecutionsLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentPipelineExecutionsLimitExceededException {
        val response = call.response
        val builder = ConcurrentPipelineExecutionsLimitExceededException.Builder()
        // A null payload skips parsing entirely, so the exception is still built but with
        // `message` left unset.
        if (payload != null) {
            deserializeConcurrentPipelineExecutionsLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
