/*
 * Turns the CBOR error body of an HTTP response into a ResourceNotReadyException by filling a
 * builder through deserializeResourceNotReadyExceptionError, then applying correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceNotReadyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotReadyExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotReadyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotReadyException {
        val response = call.response
        val builder = ResourceNotReadyException.Builder()
        // A null payload skips parsing, so code, logref and message stay unset.
        payload?.let { deserializeResourceNotReadyExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
