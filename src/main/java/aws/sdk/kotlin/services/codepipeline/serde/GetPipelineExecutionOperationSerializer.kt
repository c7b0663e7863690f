/*
 * Builds the POST request for GetPipelineExecution. The path is fixed and names the service and
 * operation, the body is CBOR from serializeGetPipelineExecutionOperationBody, and Content-Type is
 * set to application/cbor only when the request lacks one.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetPipelineExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPipelineExecutionOperationSerializer : HttpSerializer.NonStreaming<GetPipelineExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: GetPipelineExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/GetPipelineExecution"
        builder.body = serializeGetPipelineExecutionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
