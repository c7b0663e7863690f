/*
 * Turns an HTTP error response into a JobNotFoundException. When a body is present,
 * deserializeJobNotFoundExceptionError decodes it into the builder; with no body, the exception is
 * built without a parsed message.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.JobNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class JobNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<JobNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): JobNotFoundException {
        val response = call.response
        val builder = JobNotFoundException.Builder()

        payload?.also { deserializeJobNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
