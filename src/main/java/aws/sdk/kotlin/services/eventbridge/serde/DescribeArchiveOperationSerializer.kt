/*
 * Builds the HTTP request for DescribeArchive. It is always a POST to the fixed rpcv2Cbor
 * operation path, with a CBOR body taken from serializeDescribeArchiveOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeArchiveOperationSerializer : HttpSerializer.NonStreaming<DescribeArchiveRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeArchiveRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/DescribeArchive"
        builder.body = serializeDescribeArchiveOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
