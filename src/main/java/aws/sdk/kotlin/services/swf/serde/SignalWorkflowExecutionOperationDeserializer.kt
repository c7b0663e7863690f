/*
 * Turns the SignalWorkflowExecution HTTP response into its result object. Non-success statuses are
 * handed to throwSignalWorkflowExecutionError, which never returns.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SignalWorkflowExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SignalWorkflowExecutionOperationDeserializer : HttpDeserializer.NonStreaming<SignalWorkflowExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SignalWorkflowExecutionResponse {
        if (!call.response.status.isSuccess()) throwSignalWorkflowExecutionError(context, call, payload)

        // On success the payload is not read; the response object is built empty.
        val builder = SignalWorkflowExecutionResponse.Builder()

        return builder.correctErrors().build()
    }
}
