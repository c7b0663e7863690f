/*
 * Builds the HTTP request for PutOrganizationConfigRule. It is a POST to a fixed operation path,
 * its body is the CBOR encoding from the body serializer function, and a CBOR content type is
 * added if none is set.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutOrganizationConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutOrganizationConfigRuleOperationSerializer : HttpSerializer.NonStreaming<PutOrganizationConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: PutOrganizationConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is assigned in already-encoded form, so it is used exactly as written, without
        // further escaping.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutOrganizationConfigRule"

        builder.body = serializePutOrganizationConfigRuleOperationBody(context, input)

        // Sets the CBOR content type unless one is already present
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
