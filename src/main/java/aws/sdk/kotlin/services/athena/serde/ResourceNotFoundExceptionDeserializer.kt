/*
 * Turns an error response into a ResourceNotFoundException. An optional CBOR body fills the
 * builder's fields, and the exception is built even when no body arrived.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        call.response
        val builder = ResourceNotFoundException.Builder()
        // A null payload leaves message and resourceName unassigned instead of failing.
        if (payload != null) {
            builder.deserializeResourceNotFoundExceptionError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
