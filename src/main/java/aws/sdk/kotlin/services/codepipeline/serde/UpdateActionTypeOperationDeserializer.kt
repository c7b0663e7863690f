/*
 * Converts an UpdateActionType response into an UpdateActionTypeResponse. No body fields are read,
 * so on success the result is an empty built response.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UpdateActionTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateActionTypeOperationDeserializer : HttpDeserializer.NonStreaming<UpdateActionTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateActionTypeResponse {
        // A non-success status is handed to throwUpdateActionTypeError, together with the context,
        // call and payload, before any response is built.
        if (!call.response.status.isSuccess()) throwUpdateActionTypeError(context, call, payload)
        val builder = UpdateActionTypeResponse.Builder()

        return builder.correctErrors().build()
    }
}
