/*
 * Builds the HTTP request for DescribeLocationNfs. It is a POST to a fixed RPC-style operation
 * path, with a CBOR body made by serializeDescribeLocationNfsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationNfsOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationNfsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationNfsRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/service/FmrsService/operation/DescribeLocationNfs"
            builder.body = serializeDescribeLocationNfsOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and otherwise declares the
            // body as CBOR.
            builder.headers.setMissing("Content-Type", "application/cbor")
            return builder
        }
}
