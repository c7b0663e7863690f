/*
 * Decodes a CBOR error body into a TooManyTagKeysException builder. One descriptor maps the
 * Message key to a string field, and the struct descriptor carries the exception's name. The field
 * loop copies Message into the builder and ignores the rest.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TooManyTagKeysException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TooManyTagKeysException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeTooManyTagKeysExceptionError(builder: TooManyTagKeysException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index signals that no fields remain and breaks the labeled loop. Any other
            // unmatched index is skipped so that the reader moves past its value.
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
