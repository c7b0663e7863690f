/*
 * Creates a CustomKeyStoreNameInUseException from an error response. A non-null payload is decoded
 * into the builder by deserializeCustomKeyStoreNameInUseExceptionError. correctErrors and build
 * run in every case, so an empty response body still produces an exception.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomKeyStoreNameInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CustomKeyStoreNameInUseExceptionDeserializer : HttpDeserializer.NonStreaming<CustomKeyStoreNameInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CustomKeyStoreNameInUseException {
        val response: HttpResponse = call.response
        val builder: CustomKeyStoreNameInUseException.Builder = CustomKeyStoreNameInUseException.Builder()
        if (payload != null) {
            deserializeCustomKeyStoreNameInUseExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
