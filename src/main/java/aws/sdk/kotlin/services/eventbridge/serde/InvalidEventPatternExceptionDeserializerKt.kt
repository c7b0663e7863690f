/*
 * Decodes a CBOR InvalidEventPatternException error body and fills in the message on a builder
 * that the caller owns, so the caller decides when to build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InvalidEventPatternException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidEventPatternException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidEventPatternExceptionError(builder: InvalidEventPatternException.Builder, payload: ByteArray) {
    // The payload is wrapped in its own CborDeserializer, so this reads one top-level struct from
    // the bytes.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only message is mapped. A null index ends the loop, and any other field is skipped
            // rather than rejected.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
