/*
 * Builds the HTTP request for DescribeComplianceByResource. It is a POST to a fixed operation path
 * with a CBOR body from serializeDescribeComplianceByResourceOperationBody, and its CBOR content
 * type is set unless one is already present.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeComplianceByResourceOperationSerializer : HttpSerializer.NonStreaming<DescribeComplianceByResourceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeComplianceByResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeComplianceByResource"
        // The body is encoded before the headers are touched, so if encoding throws, no builder is
        // returned.
        builder.body = serializeDescribeComplianceByResourceOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
