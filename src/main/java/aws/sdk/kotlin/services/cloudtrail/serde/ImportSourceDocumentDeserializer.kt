/*
 * Reads an ImportSource from a CBOR map; its S3 member is read by deserializeS3ImportSourceDocument
 * on the same deserializer, and other keys are skipped.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ImportSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * S3 is declared as a nested structure, so its value is a CBOR map of its own rather than a
 * scalar.
 */
private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportSource"))
    field(S3_DESCRIPTOR)
}

/**
 * The nested S3 map is read by deserializeS3ImportSourceDocument from this same deserializer,
 * which moves the reader past that map before the next key is sought. Other keys are skipped.
 */
internal fun deserializeImportSourceDocument(deserializer: CborDeserializer): ImportSource {
    val builder = ImportSource.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3ImportSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // When no S3 key appears, s3 stays unset, and a repeated S3 key replaces the earlier value.
    builder.correctErrors()
    return builder.build()
}
