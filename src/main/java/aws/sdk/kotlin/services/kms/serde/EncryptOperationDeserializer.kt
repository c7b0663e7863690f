/*
 * Turns an Encrypt HTTP response into an EncryptResponse. A non-success status goes to
 * throwEncryptError, which always throws. A successful payload fills the builder field by field.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.EncryptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class EncryptOperationDeserializer : HttpDeserializer.NonStreaming<EncryptResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EncryptResponse {
        if (!call.response.status.isSuccess()) {
            throwEncryptError(context, call, payload)
        }

        val builder = EncryptResponse.Builder()
        // With a null payload no fields are decoded, but the empty builder still passes through
        // correctErrors and build.
        payload?.also {
            deserializeEncryptOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
