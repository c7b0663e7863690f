/*
 * Builds the HTTP request for PutThirdPartyJobFailureResult as a POST to a fixed operation path,
 * with the body produced by serializePutThirdPartyJobFailureResultOperationBody from the input.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobFailureResultRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutThirdPartyJobFailureResultOperationSerializer : HttpSerializer.NonStreaming<PutThirdPartyJobFailureResultRequest> {
    override fun serialize(context: ExecutionContext, input: PutThirdPartyJobFailureResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to its encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/PutThirdPartyJobFailureResult"
        builder.body = serializePutThirdPartyJobFailureResultOperationBody(context, input)
        // setMissing keeps any Content-Type already present; otherwise the body is declared as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
