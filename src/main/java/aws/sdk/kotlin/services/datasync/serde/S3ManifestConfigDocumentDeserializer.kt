/*
 * Reads a CBOR-encoded S3ManifestConfig struct into an S3ManifestConfig model. The loop routes
 * each entry by its descriptor index to one of four string builder properties and skips unknown
 * keys. It ends at the struct's close, and the builder is then finished.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.S3ManifestConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BUCKETACCESSROLEARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketAccessRoleArn"))
private val MANIFESTOBJECTPATH_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ManifestObjectPath"))
private val MANIFESTOBJECTVERSIONID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ManifestObjectVersionId"))
private val S3BUCKETARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketArn"))
/**
 * Lists the four fields the loop can match; their CBOR names match those used by the
 * S3ManifestConfig serializer.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3ManifestConfig"))
    field(BUCKETACCESSROLEARN_DESCRIPTOR)
    field(MANIFESTOBJECTPATH_DESCRIPTOR)
    field(MANIFESTOBJECTVERSIONID_DESCRIPTOR)
    field(S3BUCKETARN_DESCRIPTOR)
}

internal fun deserializeS3ManifestConfigDocument(deserializer: CborDeserializer): S3ManifestConfig {
    val builder = S3ManifestConfig.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // For example, a struct holding only S3BucketArn and ManifestObjectPath sets just those two
    // properties and leaves the role ARN and version ID unset; skipping an unknown key consumes
    // its value so the next key can be read.
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            BUCKETACCESSROLEARN_DESCRIPTOR.index -> builder.bucketAccessRoleArn = iterator.deserializeString()
            MANIFESTOBJECTPATH_DESCRIPTOR.index -> builder.manifestObjectPath = iterator.deserializeString()
            // Same string handling as the other fields; a repeated key overwrites the earlier
            // value.
            MANIFESTOBJECTVERSIONID_DESCRIPTOR.index -> builder.manifestObjectVersionId = iterator.deserializeString()
            S3BUCKETARN_DESCRIPTOR.index -> builder.s3BucketArn = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // Runs after every entry has been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
