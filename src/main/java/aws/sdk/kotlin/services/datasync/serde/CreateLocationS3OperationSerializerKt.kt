/*
 * Encodes a CreateLocationS3Request as a CBOR map for the request body. The descriptors name each
 * map key, and OBJ_DESCRIPTOR groups them. serializeCreateLocationS3OperationBody writes only the
 * non-null members. It hands nested S3Config and tag entries to their own document serializers and
 * returns the bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
private val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketArn"))
private val S3CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3Config"))
private val S3STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("S3StorageClass"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationS3Request"))
    field(AGENTARNS_DESCRIPTOR)
    field(S3BUCKETARN_DESCRIPTOR)
    field(S3CONFIG_DESCRIPTOR)
    field(S3STORAGECLASS_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateLocationS3OperationBody(context: ExecutionContext, input: CreateLocationS3Request): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list is still written as an empty CBOR
        // array; each ARN becomes one string element.
        input.agentArns?.also { listField(AGENTARNS_DESCRIPTOR) { for (el in it) { serializeString(el) } } }
        input.s3BucketArn?.also { field(S3BUCKETARN_DESCRIPTOR, it) }
        input.s3Config?.also { field(S3CONFIG_DESCRIPTOR, it, ::serializeS3ConfigDocument) }
        // The enum is written as the string held in its value property.
        input.s3StorageClass?.also { field(S3STORAGECLASS_DESCRIPTOR, it.value) }
        input.subdirectory?.also { field(SUBDIRECTORY_DESCRIPTOR, it) }
        // Each tag is wrapped with asSdkSerializable, so the list writer calls
        // serializeTagListEntryDocument for each element.
        input.tags?.also { listField(TAGS_DESCRIPTOR) { for (el in it) { serializeSdkSerializable(asSdkSerializable(el, ::serializeTagListEntryDocument)) } } }
    }
    return serializer.toHttpBody()
}
