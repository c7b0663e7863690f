/*
 * Writes an ArtifactStore as a struct under the CBOR key names that
 * deserializeArtifactStoreDocument looks for. Type and location are always written, while
 * encryptionKey is written only when it is present, through serializeEncryptionKeyDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactStore
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("encryptionKey"))
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ArtifactStore"))
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
public fun serializeArtifactStoreDocument(serializer: Serializer, input: ArtifactStore) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields go out in the order type, location, encryptionKey rather than in descriptor
        // order; the reader matches keys by name, so either order decodes the same. Type is
        // written as its string value.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(LOCATION_DESCRIPTOR, input.location)
        input.encryptionKey?.let { field(ENCRYPTIONKEY_DESCRIPTOR, it, ::serializeEncryptionKeyDocument) }
    }
}
