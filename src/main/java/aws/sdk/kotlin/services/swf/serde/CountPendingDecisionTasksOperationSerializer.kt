/*
 * Builds the HTTP request for CountPendingDecisionTasks. It is a POST to a fixed operation path,
 * and its body is the CBOR encoding of the request produced by
 * serializeCountPendingDecisionTasksOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingDecisionTasksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CountPendingDecisionTasksOperationSerializer : HttpSerializer.NonStreaming<CountPendingDecisionTasksRequest> {
    override fun serialize(context: ExecutionContext, input: CountPendingDecisionTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/CountPendingDecisionTasks"
        builder.body = serializeCountPendingDecisionTasksOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and otherwise labels the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
