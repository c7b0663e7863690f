/*
 * Builds the HTTP request for ListProjects: a POST to a fixed operation path, with the CBOR body
 * from serializeListProjectsOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListProjectsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListProjectsOperationSerializer : HttpSerializer.NonStreaming<ListProjectsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListProjectsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed path; nothing from the input goes into the URL.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListProjects"

        builder.body = serializeListProjectsOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
