/*
 * Builds the HTTP request for GetThirdPartyJobDetails: a POST to a fixed encoded operation path,
 * with the CBOR body produced by serializeGetThirdPartyJobDetailsOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetThirdPartyJobDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetThirdPartyJobDetailsOperationSerializer : HttpSerializer.NonStreaming<GetThirdPartyJobDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: GetThirdPartyJobDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodePipeline_20150709/operation/GetThirdPartyJobDetails"
        }
        builder.body = serializeGetThirdPartyJobDetailsOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder untouched and declares
        // CBOR only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
