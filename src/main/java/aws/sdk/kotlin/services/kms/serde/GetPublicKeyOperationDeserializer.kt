/*
 * Turns a GetPublicKey reply into its response; a failed status goes to throwGetPublicKeyError.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetPublicKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A non-success status goes to throwGetPublicKeyError. Otherwise
 * deserializeGetPublicKeyOperationBody reads the body into a GetPublicKeyResponse.Builder.
 */
internal class GetPublicKeyOperationDeserializer : HttpDeserializer.NonStreaming<GetPublicKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPublicKeyResponse {
        if (!call.response.status.isSuccess()) throwGetPublicKeyError(context, call, payload)
        val builder = GetPublicKeyResponse.Builder()
        // Parsing is skipped when there is no payload, but correctErrors and build still run.
        payload?.let { deserializeGetPublicKeyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
