/*
 * Reads a MediaAnalysisResults struct from CBOR into a builder, handing each recognised key to the
 * reader for its nested struct. Keys are matched to descriptors by their index within
 * OBJ_DESCRIPTOR, so a descriptor left out of that object would never match.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisResults
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MODELVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ModelVersions"))

private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisResults"))
    field(MODELVERSIONS_DESCRIPTOR)
    field(S3OBJECT_DESCRIPTOR)
}

public fun deserializeMediaAnalysisResultsDocument(deserializer: CborDeserializer): MediaAnalysisResults {
    val builder = MediaAnalysisResults.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the struct has no more fields. Any other unmatched index is an
            // unknown key, and its value is skipped so parsing can continue.
            when (findNextFieldIndex()) {
                MODELVERSIONS_DESCRIPTOR.index -> builder.modelVersions = deserializeMediaAnalysisModelVersionsDocument(deserializer)
                S3OBJECT_DESCRIPTOR.index -> builder.s3Object = deserializeS3ObjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs on the builder only after every field has been read, and before build.
        builder.correctErrors()
        builder.build()
    }
}
