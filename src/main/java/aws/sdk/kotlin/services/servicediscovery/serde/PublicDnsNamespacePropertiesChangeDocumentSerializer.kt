/*
 * Writes a PublicDnsNamespacePropertiesChange as a struct with one optional DnsProperties member,
 * which is handed to serializePublicDnsPropertiesMutableChangeDocument; OBJ_DESCRIPTOR registers
 * DNSPROPERTIES_DESCRIPTOR, and the same descriptor instance names the field when it is written.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsNamespacePropertiesChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DNSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DnsProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PublicDnsNamespacePropertiesChange"))
    field(DNSPROPERTIES_DESCRIPTOR)
}

fun serializePublicDnsNamespacePropertiesChangeDocument(serializer: Serializer, input: PublicDnsNamespacePropertiesChange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null dnsProperties writes no field at all, so the struct goes out empty rather than
        // with a null member.
        input.dnsProperties?.let { field(DNSPROPERTIES_DESCRIPTOR, it, ::serializePublicDnsPropertiesMutableChangeDocument) }
    }
}
