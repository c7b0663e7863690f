/*
 * Builds an IncorrectKeyException from an error reply and reads its message from the CBOR payload
 * when one exists; a null payload leaves the message unread. It never checks the HTTP status.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.IncorrectKeyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class IncorrectKeyExceptionDeserializer : HttpDeserializer.NonStreaming<IncorrectKeyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IncorrectKeyException {
        val response = call.response
        val builder = IncorrectKeyException.Builder()
        if (payload != null) {
            deserializeIncorrectKeyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
