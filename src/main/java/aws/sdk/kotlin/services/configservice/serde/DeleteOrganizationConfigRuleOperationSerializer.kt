/*
 * Builds the HTTP request for DeleteOrganizationConfigRule: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteOrganizationConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds a request builder that the caller may still change before it is sent.
 */
internal class DeleteOrganizationConfigRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteOrganizationConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteOrganizationConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so the rule name is never placed in the URL and reaches the service
        // only in the body.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteOrganizationConfigRule"
        // The body is encoded completely at this point, before the header below is set.
        builder.body = serializeDeleteOrganizationConfigRuleOperationBody(context, input)
        // The header names CBOR, matching the CborSerializer that wrote the body.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * OrganizationConfigRuleName is the body's only key, written with this exact capitalization.
 */
private val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConfigRuleName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteOrganizationConfigRuleRequest"))
    field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
}

/**
 * This is internal, not private, so other code in the module can build the same body without the
 * request builder.
 */
internal fun serializeDeleteOrganizationConfigRuleOperationBody(context: ExecutionContext, input: DeleteOrganizationConfigRuleRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: a rule name of "r1" yields a one-entry map, while a null name writes no key and
        // leaves an empty map.
        input.organizationConfigRuleName?.let { field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR, it) }
    }
    // The gathered CBOR bytes become the HttpBody that serialize assigns to the request.
    return serializer.toHttpBody()
}
