/*
 * Writes a PrivateDnsPropertiesMutable as a struct through the given Serializer, and passes its
 * SOA field to serializeSoaDocument when it is present.
 * serializePrivateDnsNamespacePropertiesDocument calls this function for its DnsProperties field.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsPropertiesMutable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SOA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SOA"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PrivateDnsPropertiesMutable"))
    field(SOA_DESCRIPTOR)
}
fun serializePrivateDnsPropertiesMutableDocument(serializer: Serializer, input: PrivateDnsPropertiesMutable) {
	serializer.serializeStruct(OBJ_DESCRIPTOR) {
		// Unlike the change variant, this uses serializeSoaDocument, and a null soa leaves the
		// struct with no fields.
		input.soa?.let{field(SOA_DESCRIPTOR, it, ::serializeSoaDocument)}
	}
}
