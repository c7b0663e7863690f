/*
 * Turns the HTTP reply to a CountOpenWorkflowExecutions call into a response object; a
 * non-success status goes to throwCountOpenWorkflowExecutionsError.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountOpenWorkflowExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for the CountOpenWorkflowExecutions reply. It first checks the HTTP status and
 * hands error replies, with their raw payload, to throwCountOpenWorkflowExecutionsError. For a
 * successful reply, it fills a response builder from the body through
 * deserializeCountOpenWorkflowExecutionsOperationBody and then builds it. A successful reply with
 * no body (a null payload) still yields a response, with no members set from a body.
 */
internal class CountOpenWorkflowExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<CountOpenWorkflowExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CountOpenWorkflowExecutionsResponse {
        if (!call.response.status.isSuccess()) throwCountOpenWorkflowExecutionsError(context, call, payload)

        val builder = CountOpenWorkflowExecutionsResponse.Builder()
        if (payload != null) {
            deserializeCountOpenWorkflowExecutionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
