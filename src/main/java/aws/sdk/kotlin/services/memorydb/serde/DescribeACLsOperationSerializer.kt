/*
 * Builds the HTTP request for DescribeACLs: a POST to a fixed operation path, with a CBOR body
 * from serializeDescribeACLsOperationBody and the CBOR content type header.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeAclsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeACLsOperationSerializer : HttpSerializer.NonStreaming<DescribeAclsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeAclsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path alone names the operation; the body carries only the request fields.
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeACLs"
        builder.body = serializeDescribeACLsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
