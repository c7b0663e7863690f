/*
 * Turns a RotateSecret HTTP call into a RotateSecretResponse. A non-success status goes to
 * throwRotateSecretError, which throws. Otherwise any CBOR payload is decoded into a builder,
 * which is corrected and built.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.RotateSecretResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RotateSecretOperationDeserializer : HttpDeserializer.NonStreaming<RotateSecretResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RotateSecretResponse {
        if (!call.response.status.isSuccess()) {
            throwRotateSecretError(context, call, payload)
        }

        val builder = RotateSecretResponse.Builder()
        // With a null payload, the builder is built with no fields set.
        if (payload != null) {
            builder.deserializeRotateSecretOperationBody(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
