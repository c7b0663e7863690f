/*
 * Builds the DisableKeyRotation result from a finished call, first passing any non-success status
 * to throwDisableKeyRotationError, which always throws.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DisableKeyRotationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableKeyRotationOperationDeserializer :
    HttpDeserializer.NonStreaming<DisableKeyRotationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableKeyRotationResponse {
        if (!call.response.status.isSuccess()) throwDisableKeyRotationError(context, call, payload)

        // On success the payload is never read, so the built response carries nothing taken from
        // the body.
        val builder = DisableKeyRotationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
