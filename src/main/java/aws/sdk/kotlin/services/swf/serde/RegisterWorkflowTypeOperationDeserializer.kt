/*
 * Turns a RegisterWorkflowTypeOperation HTTP reply into a RegisterWorkflowTypeResponse. Failures
 * are handed to throwRegisterWorkflowTypeError, and success yields an empty builder, because the
 * payload is never read on that path.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(InternalApi::class)
class RegisterWorkflowTypeOperationDeserializer : HttpDeserializer.NonStreaming<RegisterWorkflowTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterWorkflowTypeResponse {
        // throwRegisterWorkflowTypeError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) { throwRegisterWorkflowTypeError(context, call, payload) }

        val builder = RegisterWorkflowTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
