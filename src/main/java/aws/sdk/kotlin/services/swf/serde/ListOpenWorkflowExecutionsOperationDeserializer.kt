/*
 * Turns a finished ListOpenWorkflowExecutions HTTP call into its response. Failing statuses are
 * sent to throwListOpenWorkflowExecutionsError, which always throws. Successful ones have their
 * CBOR body read into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListOpenWorkflowExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListOpenWorkflowExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListOpenWorkflowExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOpenWorkflowExecutionsResponse {
        if (!call.response.status.isSuccess()) throwListOpenWorkflowExecutionsError(context, call, payload)
        val builder = ListOpenWorkflowExecutionsResponse.Builder()
        // When there is no payload, body parsing is skipped and the builder keeps its initial
        // values.
        payload?.let {
            deserializeListOpenWorkflowExecutionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
