/*
 * Reads the message of a MalformedPolicyDocumentException out of a CBOR error body. The descriptor
 * lists the one known key, and the reader loop copies its string into the caller's builder while
 * passing over any other keys.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.MalformedPolicyDocumentException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("MalformedPolicyDocumentException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeMalformedPolicyDocumentExceptionError(builder: MalformedPolicyDocumentException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                // findNextFieldIndex returns null once the map has no more keys, which ends the
                // loop; unknown keys fall to skipValue, so extra fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
