/*
 * Writes a PrivateDnsNamespaceChange as a struct with optional Description and Properties members.
 * The nested properties go to serializePrivateDnsNamespacePropertiesChangeDocument, which hands
 * off its DNS settings in turn, so one change becomes a chain of nested structs.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsNamespaceChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Properties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PrivateDnsNamespaceChange"))
    field(DESCRIPTION_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

internal fun serializePrivateDnsNamespaceChangeDocument(serializer: Serializer, input: PrivateDnsNamespaceChange) {
    val objectStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null members are left out rather than written as null, so a change with neither member set
    // yields an empty struct.
    input.description?.let { objectStruct.field(DESCRIPTION_DESCRIPTOR, it) }
    input.properties?.let { objectStruct.field(PROPERTIES_DESCRIPTOR, it, ::serializePrivateDnsNamespacePropertiesChangeDocument) }
    // Closes the struct opened by beginStruct and must come after every field call.
    objectStruct.endStruct()
}
