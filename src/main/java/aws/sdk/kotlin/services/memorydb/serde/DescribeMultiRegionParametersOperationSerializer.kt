/*
 * Builds the HTTP request for DescribeMultiRegionParameters: each call is a POST to a fixed
 * operation path. The body is CBOR produced by
 * serializeDescribeMultiRegionParametersOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParametersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeMultiRegionParametersOperationSerializer : HttpSerializer.NonStreaming<DescribeMultiRegionParametersRequest> {
    public override fun serialize(context: ExecutionContext, input: DescribeMultiRegionParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeMultiRegionParameters"
        builder.body = serializeDescribeMultiRegionParametersOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and supplies the CBOR type
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
