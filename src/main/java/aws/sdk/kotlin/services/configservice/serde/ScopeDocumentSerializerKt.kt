/*
 * Writes a Scope value as a CBOR struct through the generic Serializer. The field descriptors name
 * each key, OBJ_DESCRIPTOR groups them under the Scope name, and serializeScopeDocument opens the
 * struct, writes only the non-null properties and then closes it. A null property is left out
 * entirely rather than written as null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Scope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val COMPLIANCERESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComplianceResourceId"))

private val COMPLIANCERESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ComplianceResourceTypes"))

private val SERVICEPRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ServicePrincipals"))

private val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagKey"))

private val TAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TagValue"))

/**
 * Every descriptor the writer below uses is registered here. The writer emits fields in its own
 * call order, which differs from the order of this list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Scope"))
    field(COMPLIANCERESOURCEID_DESCRIPTOR)
    field(COMPLIANCERESOURCETYPES_DESCRIPTOR)
    field(SERVICEPRINCIPALS_DESCRIPTOR)
    field(TAGKEY_DESCRIPTOR)
    field(TAGVALUE_DESCRIPTOR)
}

fun Serializer.serializeScopeDocument(input: Scope) {
    val objRoot = beginStruct(OBJ_DESCRIPTOR)
    // Each list is written one element at a time as a string. An empty but non-null list still
    // writes its key, with zero elements.
    input.complianceResourceTypes?.let { objRoot.listField(COMPLIANCERESOURCETYPES_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
    input.tagKey?.let { objRoot.field(TAGKEY_DESCRIPTOR, it) }
    input.tagValue?.let { objRoot.field(TAGVALUE_DESCRIPTOR, it) }
    input.complianceResourceId?.let { objRoot.field(COMPLIANCERESOURCEID_DESCRIPTOR, it) }
    input.servicePrincipals?.let { objRoot.listField(SERVICEPRINCIPALS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
    // endStruct must come after all field writes, because it closes the struct that beginStruct
    // opened.
    objRoot.endStruct()
}
