/*
 * Writes a ReportDestinationS3 as a struct of three string fields, mirroring
 * deserializeReportDestinationS3Document. The ReportDestination serializer invokes it through a
 * function reference.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportDestinationS3
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketAccessRoleArn"))
private val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketArn"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportDestinationS3"))
    field(BUCKETACCESSROLEARN_DESCRIPTOR)
    field(S3BUCKETARN_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}
internal fun serializeReportDestinationS3Document(serializer: Serializer, input: ReportDestinationS3) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only subdirectory is null-checked and omitted when absent, while both ARNs are written
        // unconditionally. The emission order is Subdirectory, S3BucketArn, BucketAccessRoleArn,
        // the reverse of the descriptor list.
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        field(S3BUCKETARN_DESCRIPTOR, input.s3BucketArn)
        field(BUCKETACCESSROLEARN_DESCRIPTOR, input.bucketAccessRoleArn)
    }
}
