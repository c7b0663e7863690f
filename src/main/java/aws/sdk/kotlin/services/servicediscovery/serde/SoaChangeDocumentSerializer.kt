/*
 * Writes the change to the SOA record of a DNS namespace: its new TTL.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.SoaChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Long kind under the key "TTL", the same name and kind the SOA serializer uses; only the struct
 * trait differs.
 */
private val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TTL"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SOAChange"))
    field(TTL_DESCRIPTOR)
}

/**
 * Writes at the current position of the caller's serializer rather than creating one, so the
 * struct can sit inside a larger body; input.ttl is the only value written.
 */
internal fun serializeSoaChangeDocument(serializer: Serializer, input: SoaChange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TTL_DESCRIPTOR, input.ttl)
    }
}
