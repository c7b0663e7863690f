/*
 * Writes the properties part of a private DNS namespace change as a struct with one optional
 * DnsProperties member. serializePrivateDnsPropertiesMutableChangeDocument writes that member's
 * contents as a nested struct.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsNamespacePropertiesChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val DNSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DnsProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PrivateDnsNamespacePropertiesChange"))
    field(DNSPROPERTIES_DESCRIPTOR)
}

internal fun serializePrivateDnsNamespacePropertiesChangeDocument(serializer: Serializer, input: PrivateDnsNamespacePropertiesChange) {
    val objectStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When dnsProperties is null nothing is written, leaving an empty struct between the begin and
    // end calls.
    input.dnsProperties?.let { objectStruct.field(DNSPROPERTIES_DESCRIPTOR, it, ::serializePrivateDnsPropertiesMutableChangeDocument) }
    objectStruct.endStruct()
}
