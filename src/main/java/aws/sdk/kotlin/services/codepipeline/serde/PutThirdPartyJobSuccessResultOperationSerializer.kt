/*
 * Builds the HTTP request for PutThirdPartyJobSuccessResult: a POST to the operation's fixed path,
 * with the body that serializePutThirdPartyJobSuccessResultOperationBody produces from the input.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobSuccessResultRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutThirdPartyJobSuccessResultOperationSerializer : HttpSerializer.NonStreaming<PutThirdPartyJobSuccessResultRequest> {
    override fun serialize(context: ExecutionContext, input: PutThirdPartyJobSuccessResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/PutThirdPartyJobSuccessResult"
        builder.body = serializePutThirdPartyJobSuccessResultOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is present, so a value
        // already on the builder stays as it is.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
