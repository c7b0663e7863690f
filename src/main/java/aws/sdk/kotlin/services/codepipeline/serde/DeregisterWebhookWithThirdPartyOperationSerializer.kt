/*
 * Turns a DeregisterWebhookWithThirdPartyRequest into an HTTP request: a POST to a fixed operation
 * path, whose CBOR body comes from serializeDeregisterWebhookWithThirdPartyOperationBody and which
 * is labelled with a CBOR content type.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeregisterWebhookWithThirdPartyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize operation 'DeregisterWebhookWithThirdParty'.
 */
public class DeregisterWebhookWithThirdPartyOperationSerializer :
    HttpSerializer.NonStreaming<DeregisterWebhookWithThirdPartyRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterWebhookWithThirdPartyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is set as its encoded form, so it is sent exactly as written.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/DeregisterWebhookWithThirdParty"

        builder.body = serializeDeregisterWebhookWithThirdPartyOperationBody(context,input)

        // setMissing keeps any Content-Type that is already present rather than overwriting it.
        builder.headers.setMissing("Content-Type", "application/cbor")
            
        return builder
    }
}
