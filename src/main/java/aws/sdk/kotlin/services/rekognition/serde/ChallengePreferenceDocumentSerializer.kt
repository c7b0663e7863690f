/*
 * Writes a ChallengePreference as a struct. The Type enum is emitted as its string value, and
 * Versions, when present, is handed to serializeVersionsDocument as a nested struct.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ChallengePreference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val VERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Versions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ChallengePreference"))
    field(TYPE_DESCRIPTOR)
    field(VERSIONS_DESCRIPTOR)
}

public fun serializeChallengePreferenceDocument(serializer: Serializer, input: ChallengePreference) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Type is always written, as its underlying string value.
    objSerializer.field(TYPE_DESCRIPTOR, input.type.value)
    // A null Versions is left out of the output entirely rather than written as an empty field.
    input.versions?.let { objSerializer.field(VERSIONS_DESCRIPTOR, it, ::serializeVersionsDocument) }
    // Must follow every field write, to close the struct begun above.
    objSerializer.endStruct()
}
