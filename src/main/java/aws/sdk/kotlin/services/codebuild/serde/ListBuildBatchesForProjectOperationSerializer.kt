/*
 * Builds the HTTP request for ListBuildBatchesForProject: a POST to a fixed operation path, with a
 * CBOR body produced by serializeListBuildBatchesForProjectOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListBuildBatchesForProjectOperationSerializer : HttpSerializer.NonStreaming<ListBuildBatchesForProjectRequest> {
    override fun serialize(context: ExecutionContext, input: ListBuildBatchesForProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListBuildBatchesForProject"

        builder.body = serializeListBuildBatchesForProjectOperationBody(context, input)
        // Sets the CBOR content type only if no Content-Type header is already set, which leaves
        // an earlier value in place.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
