/*
 * Writes an S3ManifestConfig as a CBOR struct with the same four field names its deserializer
 * reads. Three fields are passed to field directly. The version ID is written only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.S3ManifestConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BUCKETACCESSROLEARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketAccessRoleArn"))
private val MANIFESTOBJECTPATH_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ManifestObjectPath"))
private val MANIFESTOBJECTVERSIONID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ManifestObjectVersionId"))
private val S3BUCKETARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3ManifestConfig"))
    field(BUCKETACCESSROLEARN_DESCRIPTOR)
    field(MANIFESTOBJECTPATH_DESCRIPTOR)
    field(MANIFESTOBJECTVERSIONID_DESCRIPTOR)
    field(S3BUCKETARN_DESCRIPTOR)
}

internal fun serializeS3ManifestConfigDocument(serializer: Serializer, input: S3ManifestConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are emitted in call order: path, role ARN and bucket ARN, then the version ID if
        // present. This differs from the descriptor's registration order.
        field(MANIFESTOBJECTPATH_DESCRIPTOR, input.manifestObjectPath)
        field(BUCKETACCESSROLEARN_DESCRIPTOR, input.bucketAccessRoleArn)
        field(S3BUCKETARN_DESCRIPTOR, input.s3BucketArn)
        // When the version ID is null, its key is left out of the struct entirely.
        input.manifestObjectVersionId?.let { field(MANIFESTOBJECTVERSIONID_DESCRIPTOR, it) }
    }
}
