/*
 * Writes the SOA record of a DNS namespace: its TTL.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Soa
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Shares key and kind with the SOAChange descriptor, so the two payloads differ only in their
 * trait name, "SOA" versus "SOAChange".
 */
private val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TTL"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SOA"))
    field(TTL_DESCRIPTOR)
}

/**
 * Emits a struct holding only input.ttl at the caller's serializer position and returns nothing.
 */
internal fun serializeSoaDocument(serializer: Serializer, input: Soa) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TTL_DESCRIPTOR, input.ttl)
    }
}
