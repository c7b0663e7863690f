/*
 * Rebuilds a DnsRecord from CBOR as the inverse of serializeDnsRecordDocument, using the same
 * "TTL" and "Type" serial names. TTL is read as a Long. Type arrives as a string and is mapped
 * back through RecordType.fromValue. Any other field is skipped, and a null field index ends the
 * loop before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsRecord
import aws.sdk.kotlin.services.servicediscovery.model.RecordType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TTL"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DnsRecord"))
    field(TTL_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeDnsRecordDocument(deserializer: CborDeserializer): DnsRecord {
    val builder = DnsRecord.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                TTL_DESCRIPTOR.index -> builder.ttl = deserializeLong()
                // The serializer writes type.value, so reading a string and passing it to
                // fromValue reverses that step.
                TYPE_DESCRIPTOR.index -> builder.type = RecordType.fromValue(deserializeString())
                // A null index means the struct has no more fields; without this break the
                // while(true) loop would never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
