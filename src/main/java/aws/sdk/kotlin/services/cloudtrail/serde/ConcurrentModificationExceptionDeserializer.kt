/*
 * Turns an HTTP error response into a ConcurrentModificationException. The optional body is parsed
 * by deserializeConcurrentModificationExceptionError, and then the builder is built.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConcurrentModificationExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentModificationException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ConcurrentModificationException {
        val response = call.response
        val builder = ConcurrentModificationException.Builder()
        // With a null payload no parsing happens, but correctErrors and build still run, so a
        // missing body still yields an exception object.
        payload?.also { deserializeConcurrentModificationExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
