/*
 * Decodes a CBOR OperationNotFound error body into a builder. The object descriptor registers one
 * field, keyed "Message". The decoding function walks the struct's entries, copies that field into
 * the builder and skips all others.
 */
@file:JvmName("OperationNotFoundDeserializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.OperationNotFound
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Its index is what findNextFieldIndex reports when the struct holds a "Message" key.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OperationNotFound"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeOperationNotFoundError(builder: OperationNotFound.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads the next key's field index, so every entry is either decoded or
            // skipped before the loop moves on.
            when (findNextFieldIndex()) {
                // If "Message" appears twice, the later value overwrites the earlier one.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null means the struct has no entries left, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
