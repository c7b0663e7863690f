/*
 * Builds the ListRuleExecutions HTTP request as a POST to the operation's fixed path, with a CBOR
 * body from serializeListRuleExecutionsOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListRuleExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListRuleExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/ListRuleExecutions"
        builder.body = serializeListRuleExecutionsOperationBody(context, input)
        // The CBOR content type is added only when no Content-Type is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
