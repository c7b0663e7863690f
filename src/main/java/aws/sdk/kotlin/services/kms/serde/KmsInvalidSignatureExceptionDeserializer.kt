/*
 * Maps an HTTP error response to a KmsInvalidSignatureException. A non-null payload goes through
 * deserializeKmsInvalidSignatureExceptionError to fill a new builder, and correctErrors followed
 * by build yields the exception.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsInvalidSignatureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class KmsInvalidSignatureExceptionDeserializer : HttpDeserializer.NonStreaming<KmsInvalidSignatureException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsInvalidSignatureException {
        val response = call.response
        val builder =  KmsInvalidSignatureException.Builder()

        // A missing payload skips decoding, and the exception is still built from the unfilled
        // builder.
        if (payload != null) {
            deserializeKmsInvalidSignatureExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
