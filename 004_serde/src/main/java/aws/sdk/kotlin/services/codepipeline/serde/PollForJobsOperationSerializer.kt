package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PollForJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PollForJobsOperationSerializer : HttpSerializer.NonStreaming<PollForJobsRequest> {
    override fun serialize(context: ExecutionContext, input: PollForJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The operation is selected by this fixed path. Every PollForJobs request is a POST
            // with a CBOR body.
            path.encoded = "/service/CodePipeline_20150709/operation/PollForJobs"
        }
        builder.body = serializePollForJobsOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
