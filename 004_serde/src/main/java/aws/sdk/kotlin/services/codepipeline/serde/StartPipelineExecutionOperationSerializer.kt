package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StartPipelineExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartPipelineExecutionOperationSerializer : HttpSerializer.NonStreaming<StartPipelineExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartPipelineExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the service and the operation. setEncoded stores it as given, with no
        // further escaping.
        builder.url.path.setEncoded("/service/CodePipeline_20150709/operation/StartPipelineExecution")
        builder.body = serializeStartPipelineExecutionOperationBody(context, input)
        // setMissing leaves any Content-Type already set in place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
