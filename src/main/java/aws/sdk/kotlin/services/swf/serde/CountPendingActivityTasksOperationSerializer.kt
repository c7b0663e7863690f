/*
 * Builds the HTTP request for CountPendingActivityTasks. It is a POST to a fixed operation path,
 * and its body is the CBOR encoding of the request produced by
 * serializeCountPendingActivityTasksOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingActivityTasksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CountPendingActivityTasksOperationSerializer : HttpSerializer.NonStreaming<CountPendingActivityTasksRequest> {
    override fun serialize(context: ExecutionContext, input: CountPendingActivityTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/CountPendingActivityTasks"
        builder.body = serializeCountPendingActivityTasksOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and otherwise labels the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
