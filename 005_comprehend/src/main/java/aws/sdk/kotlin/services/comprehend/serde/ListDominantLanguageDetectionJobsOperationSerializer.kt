package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListDominantLanguageDetectionJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDominantLanguageDetectionJobsOperationSerializer : HttpSerializer.NonStreaming<ListDominantLanguageDetectionJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDominantLanguageDetectionJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Same rpcv2Cbor layout as the other operations: always POST, with the operation name as
        // the last path segment.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/ListDominantLanguageDetectionJobs"
        builder.body = serializeListDominantLanguageDetectionJobsOperationBody(context, input)
        // Only set when no Content-Type is already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
