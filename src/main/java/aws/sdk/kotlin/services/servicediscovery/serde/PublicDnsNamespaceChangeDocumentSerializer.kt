/*
 * Writes a PublicDnsNamespaceChange as a struct through the given Serializer. It emits an optional
 * Description string and an optional Properties struct, and
 * serializePublicDnsNamespacePropertiesChangeDocument writes the contents of that struct.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsNamespaceChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Properties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PublicDnsNamespaceChange"))
    field(DESCRIPTION_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}
fun serializePublicDnsNamespaceChangeDocument(serializer: Serializer, input: PublicDnsNamespaceChange) {
	serializer.serializeStruct(OBJ_DESCRIPTOR) {
		// Each field is written only when it is non-null, in call order with Description first and
		// then Properties. When both are null, the struct is written with no fields.
		input.description?.let{field(DESCRIPTION_DESCRIPTOR,it)}
		input.properties?.let{field(PROPERTIES_DESCRIPTOR, it, ::serializePublicDnsNamespacePropertiesChangeDocument)}
	}
}
