/*
 * Writes an EncryptionKey as a CBOR map with id and type keys, mirroring the field names read by
 * deserializeEncryptionKeyDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.EncryptionKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EncryptionKey"))
    field(ID_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeEncryptionKeyDocument(serializer: Serializer, input: EncryptionKey) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both entries are written unconditionally, with no null check; type goes out as its
        // string value, not as an enum ordinal.
        field(ID_DESCRIPTOR, input.id)
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
