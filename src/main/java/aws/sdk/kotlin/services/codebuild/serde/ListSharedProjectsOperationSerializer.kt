/*
 * Builds the ListSharedProjects request as a POST to a fixed operation path, with a CBOR body from
 * serializeListSharedProjectsOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSharedProjectsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSharedProjectsOperationSerializer : HttpSerializer.NonStreaming<ListSharedProjectsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSharedProjectsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/CodeBuild_20161006/operation/ListSharedProjects"
        body = serializeListSharedProjectsOperationBody(context, input)

        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
