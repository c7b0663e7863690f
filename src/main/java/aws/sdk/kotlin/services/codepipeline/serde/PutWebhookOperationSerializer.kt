/*
 * Builds the PutWebhook HTTP request as a POST to the fixed operation path with a CBOR body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutWebhookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutWebhookOperationSerializer : HttpSerializer.NonStreaming<PutWebhookRequest> {
    override fun serialize(context: ExecutionContext, input: PutWebhookRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/CodePipeline_20150709/operation/PutWebhook"
        body = serializePutWebhookOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and adds
        // application/cbor only when none is set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
