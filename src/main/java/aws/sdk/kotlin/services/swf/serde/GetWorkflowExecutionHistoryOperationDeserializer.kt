/*
 * Turns the HTTP response of GetWorkflowExecutionHistory into a response object. Non-success
 * statuses go to the error path, which always throws; otherwise the CBOR body, if there is one, is
 * read into a builder.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.GetWorkflowExecutionHistoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetWorkflowExecutionHistoryOperationDeserializer : HttpDeserializer.NonStreaming<GetWorkflowExecutionHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetWorkflowExecutionHistoryResponse {
        // The error function returns Nothing, so control never passes this line on a failed
        // status.
        if (!call.response.status.isSuccess()) throwGetWorkflowExecutionHistoryError(context, call, payload)
        val builder = GetWorkflowExecutionHistoryResponse.Builder()

        // A null payload yields a response built with no fields set.
        if (payload != null) {
            deserializeGetWorkflowExecutionHistoryOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
