/*
 * Writes a ResourceKey as a CBOR struct holding its resource type, sent as the enum's string
 * value, and its resource ID. It uses the same field names that the matching deserializer looks
 * up.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceKey"))
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

public fun serializeResourceKeyDocument(serializer: Serializer, input: ResourceKey) {
        val struct: StructSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        // The type is written before the ID, which differs from the descriptor order. This is
        // harmless because the reader matches fields by name, not by position.
        struct.field(RESOURCETYPE_DESCRIPTOR, input.resourceType.value)
        struct.field(RESOURCEID_DESCRIPTOR, input.resourceId)
        struct.endStruct()
    }
