/*
 * Decodes the CBOR body of a TooManyTagsException error into its builder. Only the "message" field
 * is kept, and every other field in the struct is ignored.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.TooManyTagsException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TooManyTagsException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun TooManyTagsException.Builder.deserializeTooManyTagsExceptionError(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read one at a time until findNextFieldIndex returns null at the end of the
        // struct. An unknown field's value is skipped so that the next key lines up, and a
        // repeated "message" overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
