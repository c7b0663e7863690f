/*
 * Builds the HTTP request for DescribeOrganizationConfigRuleStatuses: a POST to the operation path
 * with the request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRuleStatusesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Holds no state. The body comes from
 * serializeDescribeOrganizationConfigRuleStatusesOperationBody, so changes to the request's wire
 * fields belong in that function, not in this class.
 */
internal class DescribeOrganizationConfigRuleStatusesOperationSerializer : HttpSerializer.NonStreaming<DescribeOrganizationConfigRuleStatusesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOrganizationConfigRuleStatusesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The last path segment names the operation, and no request value is placed in the URL.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeOrganizationConfigRuleStatuses"
        builder.body = serializeDescribeOrganizationConfigRuleStatusesOperationBody(context, input)
        // setMissing adds Content-Type only when it is absent, so a value already on the builder
        // stays.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
