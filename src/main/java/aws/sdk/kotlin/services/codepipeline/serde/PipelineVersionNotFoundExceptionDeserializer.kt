/*
 * Builds a PipelineVersionNotFoundException from an HTTP error response. The raw body bytes go to
 * deserializePipelineVersionNotFoundExceptionError, which fills in the builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineVersionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PipelineVersionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineVersionNotFoundException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineVersionNotFoundException {
        val builder = PipelineVersionNotFoundException.Builder()
        // When the response has no body, payload is null, and the builder is finalized and built
        // without any fields read from the body.
        payload?.let {
            deserializePipelineVersionNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
