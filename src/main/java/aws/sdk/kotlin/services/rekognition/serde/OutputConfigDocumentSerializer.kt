/*
 * Writes an OutputConfig as a struct keyed S3Bucket and S3KeyPrefix. These are the same wire names
 * that the deserializer matches on.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.OutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Bucket"))
private val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3KeyPrefix"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputConfig"))
    field(S3BUCKET_DESCRIPTOR)
    field(S3KEYPREFIX_DESCRIPTOR)
}
fun serializeOutputConfigDocument(serializer: Serializer, input: OutputConfig) {
   val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
   // Null properties are left out rather than written as null. An OutputConfig with neither
   // property set becomes a struct with no fields.
   input.s3Bucket?.let { struct.field(S3BUCKET_DESCRIPTOR, it) }
   input.s3KeyPrefix?.let { struct.field(S3KEYPREFIX_DESCRIPTOR, it) }
   // endStruct must follow the last field to close the struct opened by beginStruct.
   struct.endStruct()
   }
