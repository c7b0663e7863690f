/*
 * Builds the HTTP request for ListMediaAnalysisJobs: a POST to a fixed operation path, with a CBOR
 * body produced by serializeListMediaAnalysisJobsOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListMediaAnalysisJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMediaAnalysisJobsOperationSerializer : HttpSerializer.NonStreaming<ListMediaAnalysisJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMediaAnalysisJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so it is used exactly as written, with no
        // further escaping.
        builder.url.path.encoded = "/service/RekognitionService/operation/ListMediaAnalysisJobs"
        builder.body = serializeListMediaAnalysisJobsOperationBody(context, input)
        // setMissing keeps any Content-Type already placed on the builder and fills in
        // application/cbor only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
