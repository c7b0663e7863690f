/*
 * Reads one KeyListEntry from a CBOR deserializer that the caller has already positioned at the
 * structure, copying its KeyArn and KeyId strings into a fresh builder and returning the built
 * model. Each branch of the loop is keyed on the index of a private descriptor below, and both
 * descriptors are also registered in the object descriptor.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KeyListEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeKeyListEntryDocument(deserializer: aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer): KeyListEntry {
        val builder = KeyListEntry.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while(true) {
                // Repeats until findNextFieldIndex returns null at the end of the struct. A key
                // matching neither descriptor has its value skipped, so the reader stays aligned
                // on the next key.
                when (findNextFieldIndex()) {
                    KEYARN_DESCRIPTOR.index -> builder.keyArn = deserializeString()
                    KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
        builder.correctErrors()
        return builder.build()
}

private val KEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("KeyArn"))

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("KeyId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("KeyListEntry"))

    field(KEYARN_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
}
