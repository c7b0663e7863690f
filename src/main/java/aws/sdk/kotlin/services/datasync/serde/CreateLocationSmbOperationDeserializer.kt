/*
 * Turns a CreateLocationSmb HTTP reply into a response object, or throws through
 * throwCreateLocationSmbError when the status is not a success.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLocationSmbOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationSmbResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationSmbResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateLocationSmbError(context, call, payload)
        }
        val builder = CreateLocationSmbResponse.Builder()
        // A missing body still yields a response, built with no members read from a payload.
        if (payload != null) {
            deserializeCreateLocationSmbOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
