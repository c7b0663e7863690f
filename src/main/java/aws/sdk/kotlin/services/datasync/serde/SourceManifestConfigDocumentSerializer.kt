/*
 * Writes a SourceManifestConfig as a struct with one optional S3 member. That member's contents
 * are handed to serializeS3ManifestConfigDocument, so the nested struct is written inside this
 * one.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.SourceManifestConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SourceManifestConfig"))
    field(S3_DESCRIPTOR)
}

internal fun serializeSourceManifestConfigDocument(serializer: Serializer, input: SourceManifestConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested serializer runs only when s3 is set. A null s3 gives an empty struct with no
        // S3 key, not a null entry.
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3ManifestConfigDocument) }
    }
}
