/*
 * Turns an undeprecate-workflow-type HTTP response into a result object. A failure status is
 * handed to the error thrower, and a success yields an empty response. The payload is not read
 * when the status is a success.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateWorkflowTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UndeprecateWorkflowTypeOperationDeserializer : HttpDeserializer.NonStreaming<UndeprecateWorkflowTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UndeprecateWorkflowTypeResponse {
        // throwUndeprecateWorkflowTypeError returns Nothing, so control reaches the builder below
        // only when the status is a success.
        if (!call.response.status.isSuccess()) throwUndeprecateWorkflowTypeError(context, call, payload)

        return UndeprecateWorkflowTypeResponse {
            correctErrors()
        }
    }
}
