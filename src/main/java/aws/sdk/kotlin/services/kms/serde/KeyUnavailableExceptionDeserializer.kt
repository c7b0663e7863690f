/*
 * Turns the HTTP response of a KeyUnavailableException error into the exception model by filling a
 * fresh builder from the body, then calling correctErrors and build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KeyUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class KeyUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<KeyUnavailableException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KeyUnavailableException {
        val response = call.response
        val builder =  KeyUnavailableException.Builder()

        // With a null body nothing is decoded, and the exception is still built from the empty
        // builder.
        if (payload != null) {
            deserializeKeyUnavailableExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
