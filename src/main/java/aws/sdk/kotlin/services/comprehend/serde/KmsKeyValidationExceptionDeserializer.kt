/*
 * Builds a KmsKeyValidationException from an error response, reading its message from the CBOR
 * payload only when a payload is present.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.KmsKeyValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class KmsKeyValidationExceptionDeserializer : HttpDeserializer.NonStreaming<KmsKeyValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsKeyValidationException {
        val builder = KmsKeyValidationException.Builder()
        // A null payload gives an exception with no message. The builder still goes through
        // correctErrors before build.
        if (payload != null) deserializeKmsKeyValidationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
