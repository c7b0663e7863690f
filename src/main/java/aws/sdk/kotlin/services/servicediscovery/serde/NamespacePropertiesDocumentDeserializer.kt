/*
 * Reads the properties of a namespace: its DNS and its HTTP properties.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Both fields are Struct kind, so each value goes to its own nested document reader instead of a
 * scalar read.
 */
private val DNSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DnsProperties"))
private val HTTPPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HttpProperties"))
/**
 * The NamespaceProperties trait names the struct, and the findNextFieldIndex results below are
 * matched against the indices of the two fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NamespaceProperties"))
    field(DNSPROPERTIES_DESCRIPTOR)
    field(HTTPPROPERTIES_DESCRIPTOR)
}

internal fun deserializeNamespacePropertiesDocument(deserializer: CborDeserializer): NamespaceProperties {
    val builder = NamespaceProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads until findNextFieldIndex returns null. A field seen twice overwrites the earlier
        // builder value, and unrecognized fields are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader takes the same deserializer, so it reads the inner struct in
                // place before the loop asks for the next field.
                DNSPROPERTIES_DESCRIPTOR.index -> builder.dnsProperties = deserializeDnsPropertiesDocument(deserializer)
                HTTPPROPERTIES_DESCRIPTOR.index -> builder.httpProperties = deserializeHttpPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
