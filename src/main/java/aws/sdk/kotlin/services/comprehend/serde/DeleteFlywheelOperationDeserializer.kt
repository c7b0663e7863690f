/*
 * Turns the reply to a delete-flywheel call into a DeleteFlywheelResponse. A non-success status
 * goes to throwDeleteFlywheelError. On success the payload is not read at all, so the response is
 * built from an empty builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DeleteFlywheelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFlywheelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFlywheelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFlywheelResponse {
        if (!call.response.status.isSuccess()) throwDeleteFlywheelError(context, call, payload)
        val builder = DeleteFlywheelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
