/*
 * Decodes the CBOR body of a TypeAlreadyExistsFault error into a caller-supplied builder. The
 * object descriptor names the structure and registers its one field, "message". The field loop
 * asks the decoder for each key's field index in turn and copies the value only when that index
 * matches the message descriptor.
 */
@file:JvmName("TypeAlreadyExistsFaultDeserializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TypeAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The index of this descriptor is what findNextFieldIndex returns when the CBOR map key is
 * "message".
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TypeAlreadyExistsFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeTypeAlreadyExistsFaultError(builder: TypeAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the map has no entries left. Any other unmatched key has its
                // value skipped, so extra keys never abort the parse.
                null -> break@loop
                else -> skipValue() // Unknown member, skip
            }
        }
    }
}
