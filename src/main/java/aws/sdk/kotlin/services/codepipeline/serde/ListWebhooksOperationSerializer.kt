/*
 * Builds the HTTP request for ListWebhooks: a POST to a fixed operation path, whose body is the
 * CBOR encoding produced by serializeListWebhooksOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListWebhooksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListWebhooksOperationSerializer : HttpSerializer.NonStreaming<ListWebhooksRequest> {
    override fun serialize(context: ExecutionContext, input: ListWebhooksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodePipeline_20150709/operation/ListWebhooks"
        }
        builder.body = serializeListWebhooksOperationBody(context, input)

        // setMissing writes application/cbor only when no Content-Type header is already set on
        // the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
