/*
 * Turns an HTTP error response body into a ConcurrentModificationException. Any payload is parsed
 * into the builder by deserializeConcurrentModificationExceptionError, then correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConcurrentModificationExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentModificationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentModificationException {
        val response = call.response
        var builder = ConcurrentModificationException.Builder()
        // Without a body the exception is still built, just with no decoded message.
        if (payload != null) deserializeConcurrentModificationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
