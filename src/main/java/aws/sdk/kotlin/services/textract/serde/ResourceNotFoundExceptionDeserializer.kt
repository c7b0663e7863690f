/*
 * Builds a ResourceNotFoundException from an HTTP error response by passing the body to
 * deserializeResourceNotFoundExceptionError and then building the filled builder.
 */
package aws.sdk.kotlin.services.textract.serde

import aws.sdk.kotlin.services.textract.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        call.response
        val builder = ResourceNotFoundException.Builder()
        // With a null payload no fields are read, and the exception is built from an empty
        // builder.
        payload?.let {
            deserializeResourceNotFoundExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
