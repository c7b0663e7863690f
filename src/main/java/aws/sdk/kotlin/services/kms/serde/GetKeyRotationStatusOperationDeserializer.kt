/*
 * Turns a GetKeyRotationStatus HTTP response into a GetKeyRotationStatusResponse. Non-success
 * statuses go to throwGetKeyRotationStatusError, which never returns, and a success body is
 * decoded as CBOR into the builder.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyRotationStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetKeyRotationStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetKeyRotationStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetKeyRotationStatusResponse {
        if (!call.response.status.isSuccess()) throwGetKeyRotationStatusError(context, call, payload)

        val builder = GetKeyRotationStatusResponse.Builder()

        // Without a payload, the builder is built with no fields read from the body.
        if (payload != null) {
            deserializeGetKeyRotationStatusOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
