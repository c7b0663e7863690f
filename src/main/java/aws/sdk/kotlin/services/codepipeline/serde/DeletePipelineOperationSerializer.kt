/*
 * Builds the DeletePipeline HTTP request. It is a POST to a fixed operation path with a CBOR body,
 * and the Content-Type is added only if absent.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePipelineOperationSerializer : HttpSerializer.NonStreaming<DeletePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is a constant, so the pipeline name reaches the service only through the
            // body.
            path.encoded = "/service/CodePipeline_20150709/operation/DeletePipeline"
        }
        builder.body = serializeDeletePipelineOperationBody(context, input)
        // A Content-Type already set on the builder is left as is.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
