/*
 * Builds the POST request for GetPipeline. The path is fixed and names the service and operation,
 * the body is CBOR from serializeGetPipelineOperationBody, and Content-Type is application/cbor
 * unless the request already has one.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetPipelineRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPipelineOperationSerializer : HttpSerializer.NonStreaming<GetPipelineRequest> {
    override fun serialize(context: ExecutionContext, input: GetPipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/GetPipeline"
        builder.body = serializeGetPipelineOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
