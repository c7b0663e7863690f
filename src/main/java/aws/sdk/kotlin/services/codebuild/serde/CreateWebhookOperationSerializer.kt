/*
 * Builds the HTTP request for CreateWebhook as a POST to a fixed, already-encoded operation path,
 * with the CBOR body produced by serializeCreateWebhookOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateWebhookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// CreateWebhookOperationSerializer serializer implementation for the CreateWebhook operation
internal class CreateWebhookOperationSerializer : HttpSerializer.NonStreaming<CreateWebhookRequest> {
    override fun serialize(context: ExecutionContext, input: CreateWebhookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/service/CodeBuild_20161006/operation/CreateWebhook" }
        builder.body = serializeCreateWebhookOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and otherwise marks the
        // body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
