@file:JvmName("PrivateDnsNamespacePropertiesChangeDocumentSerializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PrivateDnsNamespacePropertiesChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DNSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DnsProperties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PrivateDnsNamespacePropertiesChange"))
    field(DNSPROPERTIES_DESCRIPTOR)
}

internal fun serializePrivateDnsNamespacePropertiesChangeDocument(serializer: Serializer, input: PrivateDnsNamespacePropertiesChange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When dnsProperties is null no field is written, so the struct is still emitted but holds
        // no fields.
        input.dnsProperties?.let { field(DNSPROPERTIES_DESCRIPTOR, it, ::serializePrivateDnsPropertiesMutableChangeDocument) }
    }
}
