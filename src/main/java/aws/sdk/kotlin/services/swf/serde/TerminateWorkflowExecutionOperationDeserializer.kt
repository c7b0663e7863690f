/*
 * Turns the HTTP reply of TerminateWorkflowExecution into a response object, sending any
 * non-success status to the error path first.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TerminateWorkflowExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TerminateWorkflowExecutionOperationDeserializer : HttpDeserializer.NonStreaming<TerminateWorkflowExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminateWorkflowExecutionResponse {
        if (!call.response.status.isSuccess()) {
            // throwTerminateWorkflowExecutionError returns Nothing, so on a failed status control
            // never reaches the builder.
            throwTerminateWorkflowExecutionError(context, call, payload)
        }

        // On success the payload is never read, and the response comes from an empty builder.
        val builder = TerminateWorkflowExecutionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
