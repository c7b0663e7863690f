/*
 * Reads a CBOR AuditImage map, whose keys may hold raw image bytes, a bounding box or an S3 object
 * reference, into the model through its builder. Nested structures are handed to their own
 * document readers, which use the same deserializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.AuditImage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val BYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Bytes"))
private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AuditImage"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(BYTES_DESCRIPTOR)
    field(S3OBJECT_DESCRIPTOR)
}

internal fun deserializeAuditImageDocument(deserializer: CborDeserializer): AuditImage {
    val builder = AuditImage.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader consumes the whole BoundingBox map from the shared stream, so
                // this loop resumes at the next AuditImage key, and the same holds for S3Object
                // below.
                BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(deserializer)
                BYTES_DESCRIPTOR.index -> builder.bytes = deserializeByteArray()
                S3OBJECT_DESCRIPTOR.index -> builder.s3Object = deserializeS3ObjectDocument(deserializer)
                // The end of the map ends the loop, and keys that never appear leave their builder
                // fields unassigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
