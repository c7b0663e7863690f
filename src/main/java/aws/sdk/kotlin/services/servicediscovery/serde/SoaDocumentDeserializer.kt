/*
 * Reads the SOA record of a DNS namespace: its TTL.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Soa
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Matches the "TTL" key and Long kind written by serializeSoaDocument, so a value written there
 * reads back into Soa.ttl here.
 */
private val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TTL"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SOA"))
    field(TTL_DESCRIPTOR)
}

/**
 * Reads one nested struct from the caller's deserializer and returns a built Soa; an empty struct
 * yields one built from builder defaults.
 */
internal fun deserializeSoaDocument(deserializer: CborDeserializer): Soa {
    val builder = Soa.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated TTL overwrites the earlier one, and unknown keys are skipped.
                TTL_DESCRIPTOR.index -> builder.ttl = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
