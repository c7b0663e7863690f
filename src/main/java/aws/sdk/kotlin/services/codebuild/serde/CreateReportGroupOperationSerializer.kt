/*
 * Builds the CreateReportGroup HTTP request as a fresh POST to the operation's fixed, pre-encoded
 * path. The body is the CBOR produced by serializeCreateReportGroupOperationBody, and
 * application/cbor is set as the Content-Type only when no such header is already present.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateReportGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateReportGroupOperationSerializer : HttpSerializer.NonStreaming<CreateReportGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateReportGroupRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        val builder = this
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/CreateReportGroup"
        builder.body = serializeCreateReportGroupOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
    }
}
