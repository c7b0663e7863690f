/*
 * Builds the HTTP request for ListSharedReportGroups: a POST to the operation's fixed RPC path
 * with a CBOR body from serializeListSharedReportGroupsOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSharedReportGroupsOperationSerializer : HttpSerializer.NonStreaming<ListSharedReportGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSharedReportGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ListSharedReportGroups"
        builder.body = serializeListSharedReportGroupsOperationBody(context, input)
        // Keeps any Content-Type already set on the builder and supplies the CBOR type otherwise.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
