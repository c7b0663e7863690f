/*
 * Builds a KmsInternalException from an HTTP error response. A non-null body is handed to
 * deserializeKmsInternalExceptionError to fill a new builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsInternalException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class KmsInternalExceptionDeserializer : HttpDeserializer.NonStreaming<KmsInternalException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KmsInternalException {
        val response = call.response
        val builder =  KmsInternalException.Builder()

        // An absent body leaves the builder untouched, yet an exception is still returned.
        if (payload != null) {
            deserializeKmsInternalExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
