/*
 * Writes a PrivateDnsNamespaceProperties value as a struct through the given Serializer, using
 * CBOR serial names for the struct and its single field. The nested DNS properties are handed to
 * serializePrivateDnsPropertiesMutableDocument, so this function only frames the outer struct.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsNamespaceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DNSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DnsProperties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PrivateDnsNamespaceProperties"))
    field(DNSPROPERTIES_DESCRIPTOR)
}
fun serializePrivateDnsNamespacePropertiesDocument(serializer: Serializer, input: PrivateDnsNamespaceProperties) {
	serializer.serializeStruct(OBJ_DESCRIPTOR) {
		// A null dnsProperties is skipped, so the field is left out instead of being written as
		// null.
		input.dnsProperties?.let{field(DNSPROPERTIES_DESCRIPTOR, it, ::serializePrivateDnsPropertiesMutableDocument)}
	}
}
