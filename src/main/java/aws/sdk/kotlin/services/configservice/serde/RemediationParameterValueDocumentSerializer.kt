/*
 * Writes a RemediationParameterValue as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Encodes a RemediationParameterValue through the generic Serializer and delegates each nested
 * struct member to its own document serializer. The key names match the ones the deserializer for
 * this type reads.
 */
private val RESOURCEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceValue"))
private val STATICVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StaticValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemediationParameterValue"))
    field(RESOURCEVALUE_DESCRIPTOR)
    field(STATICVALUE_DESCRIPTOR)
}

/**
 * Every write happens inside one struct opened with OBJ_DESCRIPTOR, so a value with both members
 * null produces a map with no entries.
 */
internal fun serializeRemediationParameterValueDocument(serializer: Serializer, input: RemediationParameterValue): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // The function reference hands the nested value to serializeResourceValueDocument, which
    // writes it as a sub-struct under the ResourceValue key.
    input.resourceValue?.let { field(RESOURCEVALUE_DESCRIPTOR, it, ::serializeResourceValueDocument) }
    input.staticValue?.let { field(STATICVALUE_DESCRIPTOR, it, ::serializeStaticValueDocument) }
}
