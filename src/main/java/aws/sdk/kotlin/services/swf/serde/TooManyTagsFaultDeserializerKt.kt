/*
 * Reads the CBOR body of a TooManyTagsFault and fills the message on a builder supplied by the
 * caller. The file annotation fixes the JVM class name. The caller does the building, so the
 * reader returns nothing.
 */
@file:JvmName("TooManyTagsFaultDeserializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TooManyTagsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TooManyTagsFault"))
    field(MESSAGE_DESCRIPTOR)
}
/**
 * Expects the whole payload to be one CBOR map; unknown keys are skipped, and message stays unset
 * if its key is absent.
 */
internal fun deserializeTooManyTagsFaultError(builder: TooManyTagsFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Reaching the end of the map ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
