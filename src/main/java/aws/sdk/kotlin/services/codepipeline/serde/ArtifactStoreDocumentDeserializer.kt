/*
 * Turns a CBOR map into an ArtifactStore, reading the same key names that
 * serializeArtifactStoreDocument writes. Keys are taken in whatever order they arrive.
 * encryptionKey recurses into deserializeEncryptionKeyDocument on the shared stream, location is a
 * plain string, and type is converted from its string to ArtifactStoreType.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactStore
import aws.sdk.kotlin.services.codepipeline.model.ArtifactStoreType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("encryptionKey"))
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ArtifactStore"))
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
public fun deserializeArtifactStoreDocument(deserializer: CborDeserializer): ArtifactStore {
    val builder = ArtifactStore.Builder()
    // Keys that match no descriptor go to skipValue, so the reader stays lined up on the next key;
    // null from findNextFieldIndex marks the end of the map.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeEncryptionKeyDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ArtifactStoreType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs on the builder before build(), so it sees every field that was read from the
    // map.
    builder.correctErrors()
    return builder.build()
}
