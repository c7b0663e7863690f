/*
 * Turns the HTTP response of CreateWorkGroup into a CreateWorkGroupResponse. Non-success statuses
 * go to throwCreateWorkGroupError, and a success status yields a response without reading the
 * payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateWorkGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateWorkGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateWorkGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateWorkGroupResponse {
        val response = call.response
        // throwCreateWorkGroupError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwCreateWorkGroupError(context, call, payload)
        }

        val builder = CreateWorkGroupResponse.Builder()
        builder.correctErrors()
        // No body field is read, so the result comes from an otherwise untouched builder.
        return builder.build()
    }
}
