/*
 * Writes a Video as a CBOR map through any Serializer. The s3Object member goes to
 * serializeS3ObjectDocument and is left out when null, so a Video without it encodes as a map with
 * no entries.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Video
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Video"))
    field(S3OBJECT_DESCRIPTOR)
}

internal fun serializeVideoDocument(serializer: Serializer, input: Video) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.s3Object?.let { field(S3OBJECT_DESCRIPTOR, it, ::serializeS3ObjectDocument) }
    }
}
