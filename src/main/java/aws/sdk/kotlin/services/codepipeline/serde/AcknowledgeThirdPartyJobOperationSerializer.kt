/*
 * Builds the AcknowledgeThirdPartyJob HTTP request: a POST to the operation's fixed path, carrying
 * a CBOR body from serializeAcknowledgeThirdPartyJobOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeThirdPartyJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcknowledgeThirdPartyJobOperationSerializer : HttpSerializer.NonStreaming<AcknowledgeThirdPartyJobRequest> {
    override fun serialize(context: ExecutionContext, input: AcknowledgeThirdPartyJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/AcknowledgeThirdPartyJob"
        builder.body = serializeAcknowledgeThirdPartyJobOperationBody(context, input)
        // Because setMissing leaves an existing Content-Type alone, application/cbor is only a
        // default for this request.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
