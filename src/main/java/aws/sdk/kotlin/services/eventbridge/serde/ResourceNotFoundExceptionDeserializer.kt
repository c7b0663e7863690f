/*
 * Turns an error response into a ResourceNotFoundException. When a body is present, its raw bytes
 * go to deserializeResourceNotFoundExceptionError, which fills the builder. The builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()

        val response = call.response

        // A null payload means there is no body to decode, so the builder is corrected and built
        // with message never assigned.
        if (payload != null) {
            builder.deserializeResourceNotFoundExceptionError(payload)
        }
        
        // correctErrors runs on every path, after any decoding and just before build, whether or
        // not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
