/*
 * Turns a DeriveSharedSecret HTTP call into its response. A non-success status is handed to
 * throwDeriveSharedSecretError before any body decoding; otherwise the body fills a builder, which
 * is corrected and built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DeriveSharedSecretResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeriveSharedSecretOperationDeserializer : HttpDeserializer.NonStreaming<DeriveSharedSecretResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeriveSharedSecretResponse {
        if (!call.response.status.isSuccess()) {
            throwDeriveSharedSecretError(context, call, payload)
        }
        val builder = DeriveSharedSecretResponse.Builder()
        // With a null payload, decoding is skipped and the response is built from an empty
        // builder.
        payload?.also { deserializeDeriveSharedSecretOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
