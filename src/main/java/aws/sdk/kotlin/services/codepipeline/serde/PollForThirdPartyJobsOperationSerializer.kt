/*
 * Builds the HTTP request for PollForThirdPartyJobs: a POST to a fixed RPC path, with a body
 * holding the CBOR encoding made by serializePollForThirdPartyJobsOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PollForThirdPartyJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PollForThirdPartyJobsOperationSerializer : HttpSerializer.NonStreaming<PollForThirdPartyJobsRequest> {
    override fun serialize(context: ExecutionContext, input: PollForThirdPartyJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The operation is chosen by the path alone; the URL takes nothing from the input.
            path.encoded = "/service/CodePipeline_20150709/operation/PollForThirdPartyJobs"
        }
        builder.body = serializePollForThirdPartyJobsOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type is already on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        
        return builder
    }
}
