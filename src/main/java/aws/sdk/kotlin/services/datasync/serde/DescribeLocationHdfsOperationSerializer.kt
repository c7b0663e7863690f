/*
 * Builds the HTTP request for the DescribeLocationHdfs operation: a POST to a fixed encoded path,
 * with the request fields placed only in the body by serializeDescribeLocationHdfsOperationBody
 * and the payload marked as CBOR.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationHdfsOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationHdfsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationHdfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/service/FmrsService/operation/DescribeLocationHdfs"
        }

        // The body is encoded before the header step, and Content-Type is set with setMissing, so
        // a value already present on the builder stays in place.
        builder.body = serializeDescribeLocationHdfsOperationBody(context, input)

        // set the payload format
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
