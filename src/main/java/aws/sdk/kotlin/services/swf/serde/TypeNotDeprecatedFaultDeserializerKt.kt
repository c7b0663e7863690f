/*
 * Reads a TypeNotDeprecatedFault error body from CBOR into the supplied builder. The object
 * descriptor names the structure and registers "message" as its only field. Each map key is
 * resolved to a field index, the matching index sets the message, and the loop ends when no keys
 * remain.
 */
@file:JvmName("TypeNotDeprecatedFaultDeserializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TypeNotDeprecatedFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This declares "message" as a string-kind field, so its index is the only one the loop below acts
 * on.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TypeNotDeprecatedFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeTypeNotDeprecatedFaultError(builder: TypeNotDeprecatedFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null from findNextFieldIndex signals the end of the map. Every other
                // unrecognised index is passed to skipValue, which drops that entry's value.
                null -> break@loop
                else -> skipValue() // Unknown member, skip
            }
        }
    }
}
