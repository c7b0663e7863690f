/*
 * Builds the DescribeLocationFsxWindows HTTP request: a POST to a fixed operation path, with the
 * request encoded as CBOR by serializeDescribeLocationFsxWindowsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationFsxWindowsOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationFsxWindowsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationFsxWindowsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/FmrsService/operation/DescribeLocationFsxWindows"
        body = serializeDescribeLocationFsxWindowsOperationBody(context, input)
        // setMissing keeps any Content-Type already set and supplies application/cbor only when
        // none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
