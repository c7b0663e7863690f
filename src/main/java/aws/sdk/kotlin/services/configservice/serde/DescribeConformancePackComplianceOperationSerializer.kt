/*
 * Builds the HTTP request for DescribeConformancePackCompliance as a POST to a fixed operation
 * path, with a body that holds the CBOR encoding of the input. The Content-Type header is set to
 * application/cbor only when it is missing, so a value already on the builder is kept.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConformancePackComplianceOperationSerializer : HttpSerializer.NonStreaming<DescribeConformancePackComplianceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConformancePackComplianceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/StarlingDoveService/operation/DescribeConformancePackCompliance"
        }
        builder.body = serializeDescribeConformancePackComplianceOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
