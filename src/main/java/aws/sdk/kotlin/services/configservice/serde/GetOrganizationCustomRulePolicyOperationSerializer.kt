/*
 * Builds the HTTP request for GetOrganizationCustomRulePolicy as a POST to a fixed operation path.
 * The body comes from the CBOR body serializer, and the content type is set to CBOR.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetOrganizationCustomRulePolicyOperationSerializer : HttpSerializer.NonStreaming<GetOrganizationCustomRulePolicyRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetOrganizationCustomRulePolicyRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is assigned as already encoded, so it is used as written with no further
            // escaping.
            path.encoded = "/service/StarlingDoveService/operation/GetOrganizationCustomRulePolicy"
        }
        builder.body = serializeGetOrganizationCustomRulePolicyOperationBody(context, input)
        // setMissing leaves any Content-Type header that was already on the builder in place and
        // adds application/cbor only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
