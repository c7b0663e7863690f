/*
 * Turns the HTTP result of a ReEncrypt call into a response. Failures go to throwReEncryptError,
 * and successes fill a builder from the CBOR payload.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ReEncryptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReEncryptOperationDeserializer : HttpDeserializer.NonStreaming<ReEncryptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReEncryptResponse {
        val response = call.response

        if (!response.status.isSuccess()) throwReEncryptError(context, call, payload)

        return ReEncryptResponse.Builder().apply {
            // A null payload leaves the builder unfilled, but correctErrors and build still run.
            if (payload != null)
                deserializeReEncryptOperationBody(this, payload)
            correctErrors()
        }.build()
    }
}
