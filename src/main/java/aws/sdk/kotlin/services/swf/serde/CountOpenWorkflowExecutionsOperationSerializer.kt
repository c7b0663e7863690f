/*
 * Builds the HTTP request for CountOpenWorkflowExecutions as a POST to a fixed operation path. The
 * body is encoded as CBOR by serializeCountOpenWorkflowExecutionsOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountOpenWorkflowExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CountOpenWorkflowExecutionsOperationSerializer : HttpSerializer.NonStreaming<CountOpenWorkflowExecutionsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CountOpenWorkflowExecutionsRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/SimpleWorkflowService/operation/CountOpenWorkflowExecutions"
        body = serializeCountOpenWorkflowExecutionsOperationBody(context, input)
        // setMissing keeps any Content-Type that was set earlier and defaults to CBOR only when
        // none exists.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
