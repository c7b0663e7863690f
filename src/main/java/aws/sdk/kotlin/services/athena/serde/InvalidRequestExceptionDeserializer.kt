/*
 * Builds an InvalidRequestException from an error response. The payload is decoded only when it is
 * non-null, and correctErrors then runs on the builder before build in every case.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRequestException {
        val response = call.response
        val builder = InvalidRequestException.Builder()
        if (payload != null) {
            deserializeInvalidRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
