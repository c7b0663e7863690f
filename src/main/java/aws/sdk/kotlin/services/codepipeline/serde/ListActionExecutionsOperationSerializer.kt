/*
 * Builds the HTTP request for ListActionExecutions. The request is a POST to the operation's fixed
 * path, with a CBOR body produced by serializeListActionExecutionsOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListActionExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListActionExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListActionExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/ListActionExecutions"

        builder.body = serializeListActionExecutionsOperationBody(context, input)

        // setMissing adds application/cbor only when the builder has no Content-Type yet, so a
        // value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
