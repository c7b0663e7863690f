package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeregisterWebhookWithThirdPartyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterWebhookWithThirdPartyOperationSerializer: HttpSerializer.NonStreaming<DeregisterWebhookWithThirdPartyRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterWebhookWithThirdPartyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in its encoded form and names the operation, so the body itself carries
        // no operation name.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/DeregisterWebhookWithThirdParty"
        builder.body = serializeDeregisterWebhookWithThirdPartyOperationBody(context, input)
        // setMissing only adds Content-Type when the header is absent, so a value already placed
        // on the builder is kept. The body below is CBOR, matching this header.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
