@file:JvmName("PrivateDnsNamespaceChangeDocumentSerializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsNamespaceChange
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
    trait(CborSerialName("PrivateDnsNamespaceChange"))
    field(DESCRIPTION_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

internal fun serializePrivateDnsNamespaceChangeDocument(serializer: Serializer, input: PrivateDnsNamespaceChange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted from the output entirely rather than written as null values.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Properties is a nested struct, so it is written through its own document serializer.
        input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializePrivateDnsNamespacePropertiesChangeDocument) }
    }
}
