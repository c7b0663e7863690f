/*
 * Turns an HTTP error response into a PipelineNotFoundException. The body is parsed by
 * deserializePipelineNotFoundExceptionError, and correctErrors then runs on the builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PipelineNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineNotFoundException {
        val httpResponse = call.response
        return PipelineNotFoundException.invoke {
            // With a null payload, parsing is skipped and the exception is built with message
            // unset.
            if (payload != null) {
                deserializePipelineNotFoundExceptionError(this, payload)
            }
            correctErrors()
        }
    }
}
