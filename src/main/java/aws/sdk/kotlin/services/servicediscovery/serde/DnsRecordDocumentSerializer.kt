/*
 * Writes a DnsRecord as a two-field struct: Type as its enum's string value and TTL as a Long,
 * under the same serial names that deserializeDnsRecordDocument matches on.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DnsRecord
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TTL"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DnsRecord"))
    field(TTL_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun serializeDnsRecordDocument(serializer: Serializer, input: DnsRecord) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Unlike the optional fields in DnsConfig, both of these are written unconditionally, with
        // no null checks.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(TTL_DESCRIPTOR, input.ttl)
        endStruct()
    }
}
