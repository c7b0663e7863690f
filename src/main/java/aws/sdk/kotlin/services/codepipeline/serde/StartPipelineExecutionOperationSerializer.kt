/*
 * Builds the HTTP request for a StartPipelineExecution call. It is a POST to a fixed,
 * already-encoded path, and its body comes from serializeStartPipelineExecutionOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StartPipelineExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartPipelineExecutionOperationSerializer : HttpSerializer.NonStreaming<StartPipelineExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartPipelineExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/CodePipeline_20150709/operation/StartPipelineExecution"
        }
        // The body is set before the header, and the header step never alters it.
        builder.body = serializeStartPipelineExecutionOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder, so CBOR is only the fallback
        // type.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
