/*
 * Builds the HTTP request for ListTopicsDetectionJobs: a POST to a fixed operation path, with a
 * CBOR body from serializeListTopicsDetectionJobsOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListTopicsDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListTopicsDetectionJobsOperationSerializer : HttpSerializer.NonStreaming<ListTopicsDetectionJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTopicsDetectionJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/ListTopicsDetectionJobs"
        builder.body = serializeListTopicsDetectionJobsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder, so only a request without one
        // gets application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
