/*
 * Builds the GetJobDetails request as a POST to a fixed operation path, with a CBOR body encoded
 * from the input.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetJobDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetJobDetailsOperationSerializer : HttpSerializer.NonStreaming<GetJobDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: GetJobDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        val operationPath = "/service/CodePipeline_20150709/operation/GetJobDetails"
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is not escaped again.
        builder.url { path.encoded = operationPath }
        builder.body = serializeGetJobDetailsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and adds the CBOR
        // type only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
