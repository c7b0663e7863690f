/*
 * Reads a SourceManifestConfig from CBOR by walking the struct's fields until none remain. The S3
 * field is passed to deserializeS3ManifestConfigDocument, and any other field is skipped. The
 * builder then has correctErrors called on it before build.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.SourceManifestConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SourceManifestConfig"))
    field(S3_DESCRIPTOR)
}

public fun deserializeSourceManifestConfigDocument(deserializer: CborDeserializer): SourceManifestConfig {
    val builder = SourceManifestConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, so every field in the struct is
        // consumed first.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested call reads from the same deserializer, so it consumes the whole S3
                // value before the next field index is looked up.
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3ManifestConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when the struct had no fields and s3 was never set.
    builder.correctErrors()
    return builder.build()
}
