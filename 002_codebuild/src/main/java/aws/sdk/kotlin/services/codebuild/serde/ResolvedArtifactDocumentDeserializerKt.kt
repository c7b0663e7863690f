@file:JvmName("ResolvedArtifactDocumentDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ArtifactsType
import aws.sdk.kotlin.services.codebuild.model.ResolvedArtifact
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("identifier"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

/**
 * The enum is carried as a CBOR string and converted with ArtifactsType.fromValue when it is read.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResolvedArtifact"))
    field(IDENTIFIER_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeResolvedArtifactDocument(deserializer: CborDeserializer): ResolvedArtifact {
    val builder = ResolvedArtifact.Builder()
    var _fieldIndex: Int?
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null. Keys absent from OBJ_DESCRIPTOR are
        // skipped with skipValue instead of failing.
        loop@while (true) {
            _fieldIndex = findNextFieldIndex()
            when (_fieldIndex) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                // Conversion runs only when the type key is present; otherwise type stays unset.
                TYPE_DESCRIPTOR.index -> builder.type = ArtifactsType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
