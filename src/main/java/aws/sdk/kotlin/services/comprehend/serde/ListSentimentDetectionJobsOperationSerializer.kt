/*
 * Builds the HTTP request for ListSentimentDetectionJobs by POSTing the CBOR-encoded input to the
 * operation's fixed path.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListSentimentDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSentimentDetectionJobsOperationSerializer : HttpSerializer.NonStreaming<ListSentimentDetectionJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSentimentDetectionJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Assigned as the already-encoded form, so the path is used exactly as written.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/ListSentimentDetectionJobs"
        builder.body = serializeListSentimentDetectionJobsOperationBody(context, input)
        // Added only when the builder has no Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
