/*
 * Builds the HTTP request for ListPiiEntitiesDetectionJobs as a POST to a fixed operation path.
 * The body is encoded by serializeListPiiEntitiesDetectionJobsOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListPiiEntitiesDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPiiEntitiesDetectionJobsOperationSerializer : HttpSerializer.NonStreaming<ListPiiEntitiesDetectionJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPiiEntitiesDetectionJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/Comprehend_20171127/operation/ListPiiEntitiesDetectionJobs"
        }

        builder.body = serializeListPiiEntitiesDetectionJobsOperationBody(context, input)
        // The body is CBOR, so the content type says so; setMissing only fills in the header when
        // the builder does not already carry one.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
