/*
 * Writes a MediaAnalysisInput as a CBOR struct and hands its S3Object member to
 * serializeS3ObjectDocument for nested encoding.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The name and kind here match the deserializer's descriptor, so the key that is written is the
 * same key that is read back.
 */
private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisInput"))
    field(S3OBJECT_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")
fun serializeMediaAnalysisInputDocument(serializer: Serializer, input: MediaAnalysisInput) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // S3Object is written only when it is set. When it is null, the struct is emitted with no
        // members.
        input.s3Object?.also { field(S3OBJECT_DESCRIPTOR, it, ::serializeS3ObjectDocument) }
    }
}
