/*
 * Builds the DescribeLocationEfs HTTP request, a POST to a fixed operation path whose body is the
 * CBOR map produced by serializeDescribeLocationEfsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationEfsOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationEfsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationEfsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/FmrsService/operation/DescribeLocationEfs"
            body = serializeDescribeLocationEfsOperationBody(context, input)
            // setMissing adds application/cbor only when no Content-Type is already present on the
            // builder.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }
}
