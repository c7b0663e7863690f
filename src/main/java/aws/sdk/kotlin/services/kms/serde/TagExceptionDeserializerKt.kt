/*
 * Fills a TagException.Builder from the CBOR error body. Only the lowercase message key is read,
 * and every other key in the map is skipped.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.TagException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagException"))
    field(MESSAGE_DESCRIPTOR)
    }
internal fun deserializeTagExceptionError(builder: TagException.Builder, payload: ByteArray) {
    val payloadCursor = CborDeserializer(payload)
    payloadCursor.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
            when (findNextFieldIndex()) {
                // For an error map such as {"message": "bad tag", "extra": 1}, builder.message
                // becomes bad tag and the extra entry is skipped.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }

    }
}
