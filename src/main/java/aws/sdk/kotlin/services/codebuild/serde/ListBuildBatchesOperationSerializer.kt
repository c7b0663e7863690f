/*
 * Builds the HTTP request for ListBuildBatches: a POST to a fixed operation path, whose body is
 * the request encoded as CBOR by serializeListBuildBatchesOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBuildBatchesOperationSerializer : HttpSerializer.NonStreaming<ListBuildBatchesRequest> {
    override fun serialize(context: ExecutionContext, input: ListBuildBatchesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListBuildBatches"
        builder.body = serializeListBuildBatchesOperationBody(context, input)
        // setMissing leaves a Content-Type already set on the builder untouched and fills in
        // application/cbor only otherwise.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
