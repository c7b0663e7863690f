/*
 * Builds a NotFoundException from an error response, filling its message from the CBOR payload
 * through deserializeNotFoundExceptionError when a payload is present, then running correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.NotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<NotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotFoundException {
        val response = call.response
        var builder = NotFoundException.Builder()
        // Without a payload the exception is built with no message.
        if (payload != null) {
            deserializeNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
