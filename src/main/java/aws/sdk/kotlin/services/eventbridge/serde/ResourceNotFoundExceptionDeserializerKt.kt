/*
 * Reads the message field of a CBOR-encoded error body into a ResourceNotFoundException builder.
 * The field descriptor ties the CBOR key "message" to an index registered in OBJ_DESCRIPTOR.
 * deserializeStruct then walks the map while the loop matches each returned index, until
 * findNextFieldIndex reports the end with null.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}
internal fun ResourceNotFoundException.Builder.deserializeResourceNotFoundExceptionError(payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys arrive in whatever order the body has them. Any key other than message falls to
            // skipValue, so extra fields in the body are consumed without stopping decoding.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> {
                    // Each match overwrites message, so if the key appears twice the later value
                    // is kept.
                    message = deserializeString()
                }
                // null means the struct has no more fields and ends the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
