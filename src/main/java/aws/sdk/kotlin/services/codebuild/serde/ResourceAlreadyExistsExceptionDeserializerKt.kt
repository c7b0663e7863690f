/*
 * Decodes a CBOR ResourceAlreadyExistsException error body into its builder, keeping only the
 * "message" string. The object descriptor registers that one field so findNextFieldIndex can match
 * it by name.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceAlreadyExistsException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeResourceAlreadyExistsExceptionError(builder: ResourceAlreadyExistsException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, once the map has no more entries.
        // skipValue consumes the value of any key the descriptor does not know, so extra keys are
        // ignored rather than rejected and the reader stays on the next key.
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
