/*
 * Reads a Video from a CBOR map. The S3Object key is decoded by deserializeS3ObjectDocument on the
 * same deserializer, and any other key is skipped. When the key is absent, the built Video has
 * s3Object null.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Video
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Video"))
    field(S3OBJECT_DESCRIPTOR)
}

internal fun deserializeVideoDocument(deserializer: CborDeserializer): Video {
    val builder = Video.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3OBJECT_DESCRIPTOR.index -> builder.s3Object = deserializeS3ObjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
