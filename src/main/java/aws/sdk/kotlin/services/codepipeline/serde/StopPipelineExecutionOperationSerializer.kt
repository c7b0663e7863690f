/*
 * Builds the HTTP request for StopPipelineExecution as a POST to a fixed operation path, with the
 * request encoded as a CBOR body by serializeStopPipelineExecutionOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StopPipelineExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopPipelineExecutionOperationSerializer : HttpSerializer.NonStreaming<StopPipelineExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StopPipelineExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/StopPipelineExecution"
        builder.body = serializeStopPipelineExecutionOperationBody(context, input)
        // setMissing leaves any Content-Type already present untouched; otherwise the body is
        // labelled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
