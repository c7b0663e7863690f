/*
 * Creates a KmsInvalidStateException from an HTTP error response. When a body is present,
 * deserializeKmsInvalidStateExceptionError fills a new builder, and correctErrors and then build
 * give the result.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsInvalidStateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class KmsInvalidStateExceptionDeserializer : HttpDeserializer.NonStreaming<KmsInvalidStateException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsInvalidStateException {
        val response = call.response
        val builder =  KmsInvalidStateException.Builder()

        // A null body means no fields are decoded, but an exception is returned all the same.
        if (payload != null) {
            deserializeKmsInvalidStateExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
