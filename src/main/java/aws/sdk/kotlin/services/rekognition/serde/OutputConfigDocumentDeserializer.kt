/*
 * Reads a CBOR map into an OutputConfig by walking its keys, filling a builder and then building
 * the model. Both field descriptors are registered in OBJ_DESCRIPTOR so that findNextFieldIndex
 * can match the wire names S3Bucket and S3KeyPrefix to their indexes. These names must stay in
 * step with the serializer's own private copies.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.OutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Bucket"))
private val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3KeyPrefix"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputConfig"))
    field(S3BUCKET_DESCRIPTOR)
    field(S3KEYPREFIX_DESCRIPTOR)
}
fun deserializeOutputConfigDocument(deserializer: CborDeserializer): OutputConfig {
   val builder = OutputConfig.Builder()
   deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Loops until findNextFieldIndex returns null at the end of the map. Keys not in
            // OBJ_DESCRIPTOR go to skipValue, so extra fields don't stop parsing. A key that
            // appears twice is assigned twice, so its last value wins.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                    S3KEYPREFIX_DESCRIPTOR.index -> builder.s3KeyPrefix = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Runs on the builder only after every field has been read, and before build.
        builder.correctErrors()
        return builder.build()
    }
