/*
 * Decodes a CBOR map into a ResolvedArtifact, reading identifier and location as strings and type
 * as an ArtifactsType, then building the result once the map ends.
 */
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
 * Declared as an Enum kind, but the value arrives as a CBOR string and is converted by
 * ArtifactsType.fromValue in the reader below.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop exits only when findNextFieldIndex returns null. Keys are accepted in any
        // order, and a repeated key overwrites the earlier value in the builder.
        loop@while (true) {
            when(findNextFieldIndex()) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ArtifactsType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
