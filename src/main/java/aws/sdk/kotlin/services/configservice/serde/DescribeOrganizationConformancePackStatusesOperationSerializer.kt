/*
 * Builds the HTTP request for DescribeOrganizationConformancePackStatuses as a POST to a fixed
 * operation path. The body is the CBOR encoding produced by
 * serializeDescribeOrganizationConformancePackStatusesOperationBody, and the content type is
 * declared as application/cbor.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConformancePackStatusesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationConformancePackStatusesOperationSerializer :
    HttpSerializer.NonStreaming<DescribeOrganizationConformancePackStatusesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOrganizationConformancePackStatusesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeOrganizationConformancePackStatuses"
        builder.body = serializeDescribeOrganizationConformancePackStatusesOperationBody(context, input)
        // setMissing keeps any Content-Type already present and adds application/cbor only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
