/*
 * Produces a CustomKeyStoreInvalidStateException for an error response. When the response carries
 * a payload, deserializeCustomKeyStoreInvalidStateExceptionError decodes it into the builder.
 * correctErrors and build always follow, so a missing body still yields an exception object.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomKeyStoreInvalidStateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CustomKeyStoreInvalidStateExceptionDeserializer : HttpDeserializer.NonStreaming<CustomKeyStoreInvalidStateException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CustomKeyStoreInvalidStateException {
        val response: HttpResponse = call.response
        val builder: CustomKeyStoreInvalidStateException.Builder = CustomKeyStoreInvalidStateException.Builder()
        if (payload != null) {
            deserializeCustomKeyStoreInvalidStateExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
