/*
 * Builds the DeleteWebhook HTTP request: a POST to a fixed operation path with the input encoded
 * as a CBOR body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteWebhookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteWebhookOperationSerializer : HttpSerializer.NonStreaming<DeleteWebhookRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteWebhookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // All input goes in the body, so the URL path never changes.
            path.encoded = "/service/CodePipeline_20150709/operation/DeleteWebhook"
        }
        builder.body = serializeDeleteWebhookOperationBody(context, input)
        // Only fills in Content-Type when no value was set earlier.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
