/*
 * Fills a SessionNotFoundException builder from a raw CBOR error body, reading the Code, Logref
 * and Message strings. The builder is passed in rather than returned, so the caller owns
 * construction and calls build itself. Unknown keys are skipped, and absent keys leave the
 * matching builder fields untouched.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SessionNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))
private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SessionNotFoundException"))
        field(CODE_DESCRIPTOR)
        field(LOGREF_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeSessionNotFoundExceptionError(
    builder: SessionNotFoundException.Builder,
    payload: ByteArray,
) {
    // A new deserializer starts at the first byte of the payload, so the payload must hold the
    // whole error structure.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each descriptor's index is matched against the key just read; for example, a
            // "Message" key lands on MESSAGE_DESCRIPTOR.index and sets builder.message.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
