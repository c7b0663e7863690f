/*
 * Builds the HTTP request for DescribeAggregateComplianceByConformancePacks. It is a POST to a
 * fixed operation path, with a CBOR body produced by the body serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConformancePacksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAggregateComplianceByConformancePacksOperationSerializer : HttpSerializer.NonStreaming<DescribeAggregateComplianceByConformancePacksRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAggregateComplianceByConformancePacksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in its encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeAggregateComplianceByConformancePacks"
        builder.body = serializeDescribeAggregateComplianceByConformancePacksOperationBody(context, input)
        // Content-Type is set only when no value is already present, so a header set earlier is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
