/*
 * Turns a RestoreSecret HTTP call into a RestoreSecretResponse. A non-success status goes to
 * throwRestoreSecretError, which never returns. Otherwise the CBOR body fills a fresh builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.RestoreSecretResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestoreSecretOperationDeserializer : HttpDeserializer.NonStreaming<RestoreSecretResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestoreSecretResponse {
        if (!call.response.status.isSuccess()) {
            throwRestoreSecretError(context, call, payload)
        }

        val builder = RestoreSecretResponse.Builder()
        // A successful call with no payload still yields a response, with ARN and Name left unset.
        if (payload != null) {
            deserializeRestoreSecretOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
