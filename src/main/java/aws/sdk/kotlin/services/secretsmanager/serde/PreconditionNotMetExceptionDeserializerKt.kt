/*
 * Reads a CBOR error body into a PreconditionNotMetException builder. Only the Message string is
 * copied, and every other field is skipped, so unexpected keys are consumed rather than causing a
 * failure.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.PreconditionNotMetException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The CBOR map key must be exactly "Message". The parsing loop compares findNextFieldIndex against
 * this descriptor's index.
 */
private val MESSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("PreconditionNotMetException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializePreconditionNotMetExceptionError(builder: PreconditionNotMetException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the map has no more entries, which ends the loop and leaves
                // the builder ready for use.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
