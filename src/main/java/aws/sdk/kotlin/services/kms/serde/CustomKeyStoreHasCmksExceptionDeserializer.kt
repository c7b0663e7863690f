/*
 * Builds a CustomKeyStoreHasCmksException from an error response. When a payload is present, its
 * CBOR fields are read into the builder. correctErrors then runs on the builder before build, so
 * it is reached even when the payload is null.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomKeyStoreHasCmksException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CustomKeyStoreHasCmksExceptionDeserializer : HttpDeserializer.NonStreaming<CustomKeyStoreHasCmksException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CustomKeyStoreHasCmksException {
        val response: HttpResponse = call.response
        val builder: CustomKeyStoreHasCmksException.Builder = CustomKeyStoreHasCmksException.Builder()
        if (payload != null) {
            deserializeCustomKeyStoreHasCmksExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
