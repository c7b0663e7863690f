package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
/**
 * Matched on the wire key "s3location" exactly as spelled, not on the Kotlin property name
 * s3Location.
 */
private val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3location"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ArtifactDetail"))
    field(NAME_DESCRIPTOR)
    field(S3LOCATION_DESCRIPTOR)
}

fun CborDeserializer.deserializeArtifactDetailDocument(): ArtifactDetail {
    val builder = ArtifactDetail.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Null ends the map; unknown keys are skipped; a repeated key overwrites the earlier
            // value.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3LocationDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key is read so it sees the final builder state, and before build().
    builder.correctErrors()
    return builder.build()
}
