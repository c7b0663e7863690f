/*
 * Builds the HTTP request for DescribeOrganizationConfigRules: a POST to a fixed operation path
 * with a CBOR body from the body serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeOrganizationConfigRulesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationConfigRulesOperationSerializer : HttpSerializer.NonStreaming<DescribeOrganizationConfigRulesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOrganizationConfigRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in encoded form, so it is used exactly as written with no further
        // escaping.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribeOrganizationConfigRules"
        builder.body = serializeDescribeOrganizationConfigRulesOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
