/*
 * Builds the HTTP request for RespondActivityTaskCompleted. It is a POST to the operation's fixed
 * path, with the request encoded as CBOR in the body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCompletedRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RespondActivityTaskCompletedOperationSerializer : HttpSerializer.NonStreaming<RespondActivityTaskCompletedRequest> {
    override fun serialize(context: ExecutionContext, input: RespondActivityTaskCompletedRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RespondActivityTaskCompleted"
        builder.body = serializeRespondActivityTaskCompletedOperationBody(context, input)
        // setMissing leaves a caller-set Content-Type untouched and supplies application/cbor only
        // if the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
