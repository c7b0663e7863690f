/*
 * Reads a DnsProperties from a CborDeserializer by matching each incoming field index against the
 * two descriptors and filling a builder. Fields may arrive in any order, and unknown fields are
 * skipped. The nested SOA struct is read by deserializeSoaDocument, using the same deserializer.
 * Reading stops when findNextFieldIndex returns null. The builder's correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HostedZoneId"))

private val SOA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SOA"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DnsProperties"))
    field(HOSTEDZONEID_DESCRIPTOR)
    field(SOA_DESCRIPTOR)
}

internal fun deserializeDnsPropertiesDocument(deserializer: CborDeserializer): DnsProperties {
    val builder = DnsProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // If a field arrives twice, it is simply assigned twice, so the later value wins.
        loop@while(true) {
            when (findNextFieldIndex()) {
                HOSTEDZONEID_DESCRIPTOR.index -> builder.hostedZoneId = deserializeString()
                // The outer deserializer is passed on, so the nested read consumes the SOA value
                // in place before the loop asks for the next field.
                SOA_DESCRIPTOR.index -> builder.soa = deserializeSoaDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called after the loop ends, so it sees every field that was read from the struct.
    builder.correctErrors()
    return builder.build()
}
