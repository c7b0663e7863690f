/*
 * Decodes a CBOR map into a MediaAnalysisOutputConfig, copying the S3Bucket and S3KeyPrefix
 * strings into a builder and building once the map is exhausted.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisOutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These wire names are the exact keys that findNextFieldIndex matches, so renaming one would send
 * that key to skipValue.
 */
private val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Bucket"))
private val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3KeyPrefix"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisOutputConfig"))
    field(S3BUCKET_DESCRIPTOR)
    field(S3KEYPREFIX_DESCRIPTOR)
}

fun deserializeMediaAnalysisOutputConfigDocument(deserializer: CborDeserializer): MediaAnalysisOutputConfig {
    val builder = MediaAnalysisOutputConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                S3KEYPREFIX_DESCRIPTOR.index -> builder.s3KeyPrefix = deserializeString()
                // Keys can arrive in any order because each is dispatched by index, and unknown
                // keys are skipped so extra entries do not stop decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
