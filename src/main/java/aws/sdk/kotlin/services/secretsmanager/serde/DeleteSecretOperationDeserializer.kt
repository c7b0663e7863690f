/*
 * Turns a DeleteSecret HTTP reply into a DeleteSecretResponse, or throws through
 * throwDeleteSecretError when the status is not a success.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DeleteSecretResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSecretOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSecretResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSecretResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteSecretError(context, call, payload)
        }

        val builder = DeleteSecretResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        payload?.let { deserializeDeleteSecretOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
