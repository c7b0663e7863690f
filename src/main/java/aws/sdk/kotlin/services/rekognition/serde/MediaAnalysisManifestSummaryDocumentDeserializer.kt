/*
 * Decodes a CBOR map into a MediaAnalysisManifestSummary. Its only recognised field, S3Object, is
 * itself a nested structure that is handed to another decoder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisManifestSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Private top-level values are scoped to their file in Kotlin, so this OBJ_DESCRIPTOR and its
 * field names do not clash with the same names in sibling files of the package.
 */
private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisManifestSummary"))
    field(S3OBJECT_DESCRIPTOR)
}

fun deserializeMediaAnalysisManifestSummaryDocument(deserializer: CborDeserializer): MediaAnalysisManifestSummary {
    val builder = MediaAnalysisManifestSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested decoder gets the same deserializer, so it consumes the S3Object value
                // in place and the loop resumes at the following key.
                S3OBJECT_DESCRIPTOR.index -> builder.s3Object = deserializeS3ObjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
