/*
 * Turns an HTTP error response into a JobNotFoundException by filling a builder from the payload
 * bytes, when there are any, then correcting and building it.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.JobNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class JobNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<JobNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): JobNotFoundException {
        val builder = JobNotFoundException.Builder()
        // With a null payload, body parsing is skipped and the builder's fields stay at their
        // defaults.
        if (payload != null) deserializeJobNotFoundExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
