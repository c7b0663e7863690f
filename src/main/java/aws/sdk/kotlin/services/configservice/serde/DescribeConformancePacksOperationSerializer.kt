/*
 * Builds the HTTP request for the DescribeConformancePacks call as a POST to a fixed operation
 * path. The body is the CBOR encoding from serializeDescribeConformancePacksOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePacksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConformancePacksOperationSerializer : HttpSerializer.NonStreaming<DescribeConformancePacksRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConformancePacksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeConformancePacks"

        builder.body = serializeDescribeConformancePacksOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
