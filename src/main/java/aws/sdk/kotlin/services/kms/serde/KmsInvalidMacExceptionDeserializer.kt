/*
 * Produces a KmsInvalidMacException from an HTTP error response. A present body is decoded into a
 * new builder by deserializeKmsInvalidMacExceptionError, and then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsInvalidMacException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class KmsInvalidMacExceptionDeserializer : HttpDeserializer.NonStreaming<KmsInvalidMacException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsInvalidMacException {
        val response = call.response
        val builder =  KmsInvalidMacException.Builder()

        // When the body is null, decoding is bypassed and the bare builder is built.
        if (payload != null) {
            deserializeKmsInvalidMacExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
