/*
 * Creates the DeleteReportGroup request: a POST to the operation's fixed path with a CBOR body
 * produced by serializeDeleteReportGroupOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteReportGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteReportGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteReportGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteReportGroupRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/CodeBuild_20161006/operation/DeleteReportGroup"
            body = serializeDeleteReportGroupOperationBody(context, input)
            // Only adds the CBOR content type if no Content-Type header is already present, so an
            // existing value is not overwritten.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
