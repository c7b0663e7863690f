/*
 * Produces the POST request for RespondDecisionTaskCompleted, aiming it at the operation's fixed
 * path and filling the body from serializeRespondDecisionTaskCompletedOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondDecisionTaskCompletedRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RespondDecisionTaskCompletedOperationSerializer : HttpSerializer.NonStreaming<RespondDecisionTaskCompletedRequest> {
    override fun serialize(context: ExecutionContext, input: RespondDecisionTaskCompletedRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RespondDecisionTaskCompleted"
        builder.body = serializeRespondDecisionTaskCompletedOperationBody(context, input)
        // Content-Type is added only when missing, so a value set earlier on this builder is kept,
        // and otherwise the body is labelled CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
