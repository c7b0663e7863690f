/*
 * Turns an HTTP error response into a PipelineNameInUseException. The body is parsed by
 * deserializePipelineNameInUseExceptionError, and correctErrors then runs on the builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineNameInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PipelineNameInUseExceptionDeserializer : HttpDeserializer.NonStreaming<PipelineNameInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PipelineNameInUseException {
        val httpResponse = call.response
        return PipelineNameInUseException.invoke {
            // A null payload means there is no body to parse, so the exception is still built with
            // message left unset.
            if (payload != null) {
                deserializePipelineNameInUseExceptionError(this, payload)
            }
            correctErrors()
        }
    }
}
