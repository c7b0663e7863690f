/*
 * Turns an HTTP error response into a CustomKeyStoreNotFoundException. It passes the raw body,
 * when there is one, to deserializeCustomKeyStoreNotFoundExceptionError and then builds the
 * result.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomKeyStoreNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CustomKeyStoreNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<CustomKeyStoreNotFoundException> {
    override fun deserialize(context: ExecutionContext, call:
            HttpCall, payload: ByteArray?): CustomKeyStoreNotFoundException {
        val response = call.response
		val builder = CustomKeyStoreNotFoundException.Builder()
        // When the payload is null, decoding is skipped and the exception is built with no message
        // set.
        if (payload != null) deserializeCustomKeyStoreNotFoundExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
