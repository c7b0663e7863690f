/*
 * Writes a PrivateDnsPropertiesMutableChange as a struct through the given Serializer, and passes
 * its single SOA field to serializeSoaChangeDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsPropertiesMutableChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * This value is private to the file, so sharing its name and the SOA serial name with the
 * non-change serializer causes no clash.
 */
private val SOA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SOA"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PrivateDnsPropertiesMutableChange"))
    field(SOA_DESCRIPTOR)
}
fun serializePrivateDnsPropertiesMutableChangeDocument(serializer: Serializer, input: PrivateDnsPropertiesMutableChange) {
	serializer.serializeStruct(OBJ_DESCRIPTOR) {
		// The field is left out when soa is null, and the change variant of the SOA serializer
		// writes it otherwise.
		input.soa?.let{field(SOA_DESCRIPTOR, it, ::serializeSoaChangeDocument)}
	}
}
