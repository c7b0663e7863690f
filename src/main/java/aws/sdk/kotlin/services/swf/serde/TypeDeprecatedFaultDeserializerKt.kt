/*
 * Decodes a TypeDeprecatedFault error body from CBOR into the given builder. The object descriptor
 * declares the structure's name and its single "message" field. The loop walks the map keys,
 * storing the message text and discarding everything else, until the decoder reports no more
 * fields.
 */
@file:JvmName("TypeDeprecatedFaultDeserializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TypeDeprecatedFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The message value is expected as a CBOR text string; deserializeString reads it into the
 * builder.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TypeDeprecatedFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeTypeDeprecatedFaultError(builder: TypeDeprecatedFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex yields null once every map entry is consumed. Keys with no
                // registered descriptor fall to skipValue, which discards their value whole.
                null -> break@loop
                else -> skipValue() // Unknown member, skip
            }
        }
    }
}
