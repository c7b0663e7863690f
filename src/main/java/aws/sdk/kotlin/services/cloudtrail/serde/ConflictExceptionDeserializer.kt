/*
 * Builds a ConflictException from an HTTP response. Any body is parsed by
 * deserializeConflictExceptionError into a fresh builder, and correctErrors runs before build
 * whether or not a payload was given.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ConflictException {
        val response = call.response
        val builder = ConflictException.Builder()
        payload?.also { deserializeConflictExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
