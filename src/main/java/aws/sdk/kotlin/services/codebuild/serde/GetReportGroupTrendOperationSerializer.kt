/*
 * Turns a GetReportGroupTrendRequest into an HTTP request builder: a POST to a fixed operation
 * path, with its body encoded by serializeGetReportGroupTrendOperationBody and marked as CBOR.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.GetReportGroupTrendRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetReportGroupTrendOperationSerializer : HttpSerializer.NonStreaming<GetReportGroupTrendRequest> {
    override fun serialize(context: ExecutionContext, input: GetReportGroupTrendRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is set as already encoded, so it is used exactly as written, with no
            // further escaping.
            path.encoded = "/service/CodeBuild_20161006/operation/GetReportGroupTrend"
        }

        builder.body = serializeGetReportGroupTrendOperationBody(context, input)

        // setMissing only fills the header when no Content-Type is present, so a value set earlier
        // in the pipeline is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
