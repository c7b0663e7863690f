/*
 * Reads one EncryptionKey struct from a CBOR deserializer already positioned on it. Keys are
 * matched by descriptor index, and any unrecognised key is skipped, so extra keys in a response do
 * not stop parsing.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EncryptionKey
import aws.sdk.kotlin.services.codepipeline.model.EncryptionKeyType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncryptionKey"))
    field(ID_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeEncryptionKeyDocument(deserializer: CborDeserializer): EncryptionKey {
    val builder = EncryptionKey.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The type arrives as a CBOR string and is converted through
                // EncryptionKeyType.fromValue, while id stays a raw string.
                TYPE_DESCRIPTOR.index -> builder.type = EncryptionKeyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop on every path, including a map with neither key, and
    // before build.
    builder.correctErrors()
    return builder.build()
}
