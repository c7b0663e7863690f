/*
 * Reads an S3 report destination map into a ReportDestinationS3, decoding BucketAccessRoleArn,
 * S3BucketArn and Subdirectory as strings and skipping any unrecognized key. It is called by the
 * ReportDestination deserializer for the value under S3, and it continues from that deserializer's
 * current position in the stream.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportDestinationS3
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketAccessRoleArn"))
private val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketArn"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
/**
 * The fields registered here supply the index values that the when below compares against
 * findNextFieldIndex.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportDestinationS3"))
    field(BUCKETACCESSROLEARN_DESCRIPTOR)
    field(S3BUCKETARN_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}
internal fun deserializeReportDestinationS3Document(deserializer: CborDeserializer): ReportDestinationS3 {
    val builder = ReportDestinationS3.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BUCKETACCESSROLEARN_DESCRIPTOR.index -> builder.bucketAccessRoleArn = deserializeString()

                S3BUCKETARN_DESCRIPTOR.index -> builder.s3BucketArn = deserializeString()

                SUBDIRECTORY_DESCRIPTOR.index -> builder.subdirectory = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key missing from the input leaves its builder property untouched, and correctErrors is
    // applied before build constructs the model.
    builder.correctErrors()
    return builder.build()
}
