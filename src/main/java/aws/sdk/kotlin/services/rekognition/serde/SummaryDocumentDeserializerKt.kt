/*
 * Reads a CBOR-encoded Summary struct into the model by matching each incoming field against the
 * descriptor table and filling a builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Summary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Object"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Summary"))
    field(S3OBJECT_DESCRIPTOR)
}

internal fun deserializeSummaryDocument(deserializer: CborDeserializer): Summary {
    val builder = Summary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, which marks the end of the struct.
        // Any key that is not listed in OBJ_DESCRIPTOR is passed over with skipValue instead of
        // stopping the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested S3Object is decoded by its own document deserializer, which reads
                // from the same stream.
                S3OBJECT_DESCRIPTOR.index -> builder.s3Object = deserializeS3ObjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
