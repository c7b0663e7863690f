/*
 * Writes an S3ImportSource as a CBOR struct into any Serializer the caller passes in. It uses the
 * same struct name and the same three string descriptors that the matching deserializer reads.
 * Nothing is returned, because the output goes into the caller's serializer, so this can be nested
 * inside an enclosing struct's serialization.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.S3ImportSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val S3BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketAccessRoleArn"))

private val S3BUCKETREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketRegion"))

private val S3LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3LocationUri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3ImportSource"))
    field(S3BUCKETACCESSROLEARN_DESCRIPTOR)
    field(S3BUCKETREGION_DESCRIPTOR)
    field(S3LOCATIONURI_DESCRIPTOR)
}

internal fun serializeS3ImportSourceDocument(serializer: Serializer, input: S3ImportSource) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in location, region, role order, which differs from the descriptor
        // order. The deserializer matches fields by key, so both orders decode the same.
        field(S3LOCATIONURI_DESCRIPTOR, input.s3LocationUri)
        field(S3BUCKETREGION_DESCRIPTOR, input.s3BucketRegion)
        field(S3BUCKETACCESSROLEARN_DESCRIPTOR, input.s3BucketAccessRoleArn)
    }
}
