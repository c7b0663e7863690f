/*
 * Writes an AggregateResourceIdentifier as a CBOR struct, using the same wire names as the
 * matching deserializer so the two round-trip. Four fields are written unconditionally, and only
 * resourceName is checked for null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceName"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ResourceType"))
private val SOURCEACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceAccountId"))
private val SOURCEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceRegion"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateResourceIdentifier"))
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(SOURCEACCOUNTID_DESCRIPTOR)
    field(SOURCEREGION_DESCRIPTOR)
}

public fun serializeAggregateResourceIdentifierDocument(serializer: Serializer, input: AggregateResourceIdentifier) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order, which differs from the order registered in the
        // descriptor. The deserializer matches fields by name in any order, so reading them back
        // is unaffected.
        field(SOURCEACCOUNTID_DESCRIPTOR, input.sourceAccountId)
        field(SOURCEREGION_DESCRIPTOR, input.sourceRegion)
        field(RESOURCEID_DESCRIPTOR, input.resourceId)
        // The enum is written as its string value, which is the form ResourceType.fromValue reads
        // back.
        field(RESOURCETYPE_DESCRIPTOR, input.resourceType.value)
        // resourceName is the only optional field, and it is omitted when it is null.
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
}
