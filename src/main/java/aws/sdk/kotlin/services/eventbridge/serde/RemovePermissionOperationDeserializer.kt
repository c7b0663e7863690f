/*
 * Turns the HTTP response for RemovePermission into a RemovePermissionResponse and sends any
 * non-success status to throwRemovePermissionError. The response has no body fields to read, so a
 * successful call yields a response built from an empty builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemovePermissionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemovePermissionOperationDeserializer : HttpDeserializer.NonStreaming<RemovePermissionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemovePermissionResponse {
        // throwRemovePermissionError returns Nothing, so the builder below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwRemovePermissionError(context, call, payload)

        val builder = RemovePermissionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
