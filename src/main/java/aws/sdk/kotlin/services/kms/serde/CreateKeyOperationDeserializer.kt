/*
 * Turns a CreateKey HTTP response into a CreateKeyResponse. Error statuses go to
 * throwCreateKeyError, and success bodies go to deserializeCreateKeyOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateKeyOperationDeserializer : HttpDeserializer.NonStreaming<CreateKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateKeyResponse {
        // throwCreateKeyError returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateKeyError(context, call, payload)
        val builder = CreateKeyResponse.Builder()
        // A null payload leaves every field unset, but correctErrors still runs before build.
        if (payload != null) {
            deserializeCreateKeyOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
