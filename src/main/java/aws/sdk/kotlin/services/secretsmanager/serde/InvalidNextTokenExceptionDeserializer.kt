/*
 * Turns an InvalidNextTokenException reply into that exception type. It passes any payload to
 * deserializeInvalidNextTokenExceptionError, then runs correctErrors and builds.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.InvalidNextTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidNextTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidNextTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidNextTokenException {
        val response = call.response
        val builder = InvalidNextTokenException.Builder()
        
        // Handle error payload
        payload?.let { deserializeInvalidNextTokenExceptionError(builder, it) }
        
        // correctErrors is called before build, as in the other error deserializers.
        builder.correctErrors()
        return builder.build()
    }
}
