/*
 * Builds the HTTP request for DescribeConformancePackStatus as a POST to a fixed rpcv2Cbor
 * operation path, with the CBOR body produced by
 * serializeDescribeConformancePackStatusOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConformancePackStatusOperationSerializer : HttpSerializer.NonStreaming<DescribeConformancePackStatusRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConformancePackStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeConformancePackStatus"
        builder.body = serializeDescribeConformancePackStatusOperationBody(context, input)
        // setMissing leaves any Content-Type already present untouched and otherwise declares the
        // body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }

}
