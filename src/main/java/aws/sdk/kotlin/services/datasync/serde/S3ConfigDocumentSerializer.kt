/*
 * Writes an S3Config as a struct whose single field uses the same CBOR name, BucketAccessRoleArn,
 * that the S3Config deserializer reads back.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.S3Config
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BUCKETACCESSROLEARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketAccessRoleArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3Config"))
    field(BUCKETACCESSROLEARN_DESCRIPTOR)
}

internal fun serializeS3ConfigDocument(serializer: Serializer, input: S3Config) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The value is handed to field exactly as it is held on the model, with no let wrapper
        // around it.
        field(BUCKETACCESSROLEARN_DESCRIPTOR, input.bucketAccessRoleArn)
    }
}
