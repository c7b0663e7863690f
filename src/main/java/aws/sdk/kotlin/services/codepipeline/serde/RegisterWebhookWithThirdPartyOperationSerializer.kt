/*
 * Turns a RegisterWebhookWithThirdParty request into an HTTP POST to the operation's fixed RPC
 * path. The CBOR body comes from serializeRegisterWebhookWithThirdPartyOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RegisterWebhookWithThirdPartyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterWebhookWithThirdPartyOperationSerializer : HttpSerializer.NonStreaming<RegisterWebhookWithThirdPartyRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterWebhookWithThirdPartyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/RegisterWebhookWithThirdParty"
        builder.body = serializeRegisterWebhookWithThirdPartyOperationBody(context, input)
        // setMissing keeps any Content-Type header already present on the builder and otherwise
        // labels the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
