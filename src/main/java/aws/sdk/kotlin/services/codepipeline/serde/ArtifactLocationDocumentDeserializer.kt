/*
 * Reads a CBOR map into an ArtifactLocation by taking its keys one at a time and filling a
 * builder. The nested s3Location struct is handed to its own deserializer on the same stream, and
 * type is turned from its string into an ArtifactLocationType. Unknown keys are skipped, and once
 * the map ends the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactLocation
import aws.sdk.kotlin.services.codepipeline.model.ArtifactLocationType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Location"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ArtifactLocation"))
    field(S3LOCATION_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
public fun deserializeArtifactLocationDocument(deserializer: CborDeserializer): ArtifactLocation {
    val builder = ArtifactLocation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop runs until findNextFieldIndex returns null, so keys may arrive in any
            // order, and a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3ArtifactLocationDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = ArtifactLocationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
