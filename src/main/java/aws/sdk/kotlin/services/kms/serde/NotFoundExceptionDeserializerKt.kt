/*
 * Reads the message of a NotFoundException from a CBOR error body into the caller's builder, using
 * a one-field descriptor and a loop that skips any keys besides message.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.NotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("NotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeNotFoundExceptionError(builder: NotFoundException.Builder, payload: ByteArray) {
    // A fresh deserializer is made over the whole payload, so reading starts at the top-level map
    // of the error body.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                // The loop ends at the end of the map; a body with extra keys still parses because
                // those values are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
