/*
 * Builds the DisableKey result from a finished call, first passing any non-success status to
 * throwDisableKeyError, which always throws.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DisableKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableKeyOperationDeserializer : HttpDeserializer.NonStreaming<DisableKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableKeyResponse {
        if (!call.response.status.isSuccess()) throwDisableKeyError(context, call, payload)

        // On success the payload is never read, so the built response holds nothing taken from the
        // body.
        val builder = DisableKeyResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
