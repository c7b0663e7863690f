/*
 * Builds the HTTP request for the webhook update call: a POST to a fixed, already-encoded path
 * whose body comes from serializeUpdateWebhookOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateWebhookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateWebhookOperationSerializer : HttpSerializer.NonStreaming<UpdateWebhookRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateWebhookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/UpdateWebhook"
        builder.body = serializeUpdateWebhookOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; the value here matches the
        // CBOR bytes produced by the body function.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
