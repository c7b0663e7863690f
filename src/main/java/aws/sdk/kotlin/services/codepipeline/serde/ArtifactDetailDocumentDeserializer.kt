/*
 * Reads a CBOR-encoded ArtifactDetail, taking its name as a string and passing the nested
 * s3location struct to deserializeS3LocationDocument. Unknown keys are skipped, and the builder is
 * corrected and built when the struct ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3location"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ArtifactDetail"))
    field(NAME_DESCRIPTOR)
    field(S3LOCATION_DESCRIPTOR)
}

internal fun deserializeArtifactDetailDocument(deserializer: CborDeserializer): ArtifactDetail {
    val builder = ArtifactDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested struct is read from the same deserializer that is walking this
                // struct, so it must consume the whole nested value before the loop asks for the
                // next key.
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3LocationDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
