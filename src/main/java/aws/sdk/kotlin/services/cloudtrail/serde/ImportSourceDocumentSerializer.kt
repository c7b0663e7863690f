/*
 * Writes an ImportSource as a CBOR map whose S3 member is written by
 * serializeS3ImportSourceDocument.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ImportSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The key and kind match the ones the ImportSource deserializer reads, so written and read maps
 * line up.
 */
private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportSource"))
    field(S3_DESCRIPTOR)
}

internal fun serializeImportSourceDocument(serializer: Serializer, input: ImportSource) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null s3 writes no key and leaves an empty map. Otherwise this field call nests the map
        // produced by serializeS3ImportSourceDocument under S3.
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3ImportSourceDocument) }
    }
}
