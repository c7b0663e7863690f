/*
 * Builds the HTTP request for BatchGetProjects as a POST to a fixed RPC path. The CBOR body comes
 * from serializeBatchGetProjectsOperationBody, and Content-Type is set only when the builder has
 * none yet.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetProjectsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for the BatchGetProjects operation.
 */
class BatchGetProjectsOperationSerializer : HttpSerializer.NonStreaming<BatchGetProjectsRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetProjectsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so no further escaping is applied to it.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/BatchGetProjects"
        builder.body = serializeBatchGetProjectsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
