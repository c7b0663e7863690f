/*
 * Writes a MediaAnalysisOutputConfig as a CBOR struct named MediaAnalysisOutputConfig, using the
 * two field descriptors registered in OBJ_DESCRIPTOR. beginStruct must come before the field
 * writes, and endStruct must close them.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisOutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Bucket"))

private val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3KeyPrefix"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisOutputConfig"))
    field(S3BUCKET_DESCRIPTOR)
    field(S3KEYPREFIX_DESCRIPTOR)
}

public fun Serializer.serializeMediaAnalysisOutputConfigDocument(input: MediaAnalysisOutputConfig) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // S3Bucket is written every time, with no null check.
    objSerializer.field(S3BUCKET_DESCRIPTOR, input.s3Bucket)
    val inputS3KeyPrefix = input.s3KeyPrefix
    // A null prefix leaves the key out of the struct entirely rather than writing a null value.
    if (inputS3KeyPrefix != null) {
        objSerializer.field(S3KEYPREFIX_DESCRIPTOR, inputS3KeyPrefix)
    }
    objSerializer.endStruct()
}
