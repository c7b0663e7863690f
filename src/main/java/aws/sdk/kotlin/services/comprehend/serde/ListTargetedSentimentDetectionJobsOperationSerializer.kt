/*
 * Builds the HTTP request for ListTargetedSentimentDetectionJobs as a POST to a fixed RPC-style
 * operation path. The body comes from serializeListTargetedSentimentDetectionJobsOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListTargetedSentimentDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTargetedSentimentDetectionJobsOperationSerializer: HttpSerializer.NonStreaming<ListTargetedSentimentDetectionJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTargetedSentimentDetectionJobsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/Comprehend_20171127/operation/ListTargetedSentimentDetectionJobs"
        }
        body = serializeListTargetedSentimentDetectionJobsOperationBody(context, input)
        // setMissing leaves any Content-Type that was already placed on the builder untouched.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
