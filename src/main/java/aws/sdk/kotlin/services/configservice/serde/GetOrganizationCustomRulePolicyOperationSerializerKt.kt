/*
 * Encodes a GetOrganizationCustomRulePolicyRequest as a single-field CBOR map for the request
 * body. The one descriptor names the key OrganizationConfigRuleName and is registered in
 * OBJ_DESCRIPTOR, which serializeStruct uses to write the map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConfigRuleName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetOrganizationCustomRulePolicyRequest"))
    field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
}


/**
 * When organizationConfigRuleName is null, the key is omitted and the body is an empty CBOR map;
 * for a set name, the map has exactly one entry.
 */
internal fun serializeGetOrganizationCustomRulePolicyOperationBody(context: ExecutionContext, input: GetOrganizationCustomRulePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    return serializer.run {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.organizationConfigRuleName?.let { field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR, it) }
        }
        // The buffer is converted only after the struct block finishes, so the body contains the
        // closed map.
        serializer.toHttpBody()
    }
}
