/*
 * Writes a PublicDnsNamespaceProperties as a struct with one optional DnsProperties member,
 * delegating it to serializePublicDnsPropertiesMutableDocument; the field descriptor is registered
 * in OBJ_DESCRIPTOR and reused when writing.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsNamespaceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DNSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DnsProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PublicDnsNamespaceProperties"))
    field(DNSPROPERTIES_DESCRIPTOR)
}

fun serializePublicDnsNamespacePropertiesDocument(serializer: Serializer, input: PublicDnsNamespaceProperties) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested value is written only when dnsProperties is non-null; otherwise the struct is
        // written with no members.
        input.dnsProperties?.let { field(DNSPROPERTIES_DESCRIPTOR, it, ::serializePublicDnsPropertiesMutableDocument) }
    }
}
