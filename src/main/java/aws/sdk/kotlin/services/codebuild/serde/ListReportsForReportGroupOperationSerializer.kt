/*
 * Builds the HTTP request for ListReportsForReportGroup: a POST to a fixed operation path whose
 * body is the CBOR map from serializeListReportsForReportGroupOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListReportsForReportGroupOperationSerializer : HttpSerializer.NonStreaming<ListReportsForReportGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ListReportsForReportGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodeBuild_20161006/operation/ListReportsForReportGroup"
        }
        builder.body = serializeListReportsForReportGroupOperationBody(context, input)
        // setMissing keeps a Content-Type that is already on the builder and adds application/cbor
        // only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
