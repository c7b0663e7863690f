/*
 * Builds the HTTP request for listing open workflow executions: a POST to a fixed operation path,
 * with a body from serializeListOpenWorkflowExecutionsOperationBody. A fresh builder is made on
 * every call, so requests share no state.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListOpenWorkflowExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListOpenWorkflowExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListOpenWorkflowExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListOpenWorkflowExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/ListOpenWorkflowExecutions"
        builder.body = serializeListOpenWorkflowExecutionsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and declares CBOR only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
