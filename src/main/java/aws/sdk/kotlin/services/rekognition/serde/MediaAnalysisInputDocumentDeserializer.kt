/*
 * Reads a MediaAnalysisInput from a CBOR stream by walking its fields one at a time and filling a
 * builder. Its only known member, S3Object, is handed to the S3Object document deserializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisInput"))
    field(S3OBJECT_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")
fun deserializeMediaAnalysisInputDocument(deserializer: CborDeserializer): MediaAnalysisInput {
    val builder = MediaAnalysisInput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the struct, which ends the loop. Any
            // field that is not in OBJ_DESCRIPTOR is skipped, so unknown keys do not fail the
            // read.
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
