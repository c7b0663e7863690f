/*
 * Produces the DeleteReport request as a POST to the operation's fixed path, taking its CBOR body
 * from serializeDeleteReportOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteReportRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteReportOperationSerializer : HttpSerializer.NonStreaming<DeleteReportRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteReportRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/CodeBuild_20161006/operation/DeleteReport"
            body = serializeDeleteReportOperationBody(context, input)
            // setMissing leaves any Content-Type already on the builder in place and sets the CBOR
            // type only when it is absent.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
