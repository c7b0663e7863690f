/*
 * Builds the HTTP request for PollForJobs: a POST to the fixed rpcv2Cbor operation path. Its body
 * is the CBOR-encoded request produced by serializePollForJobsOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PollForJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PollForJobsOperationSerializer : HttpSerializer.NonStreaming<PollForJobsRequest> {
    override fun serialize(context: ExecutionContext, input: PollForJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/PollForJobs"
        builder.body = serializePollForJobsOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set. Only when none exists is the body
        // labelled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
