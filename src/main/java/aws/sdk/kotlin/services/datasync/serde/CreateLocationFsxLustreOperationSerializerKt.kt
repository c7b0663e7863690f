/*
 * Writes a CreateLocationFsxLustreRequest as one CBOR struct for the request body. The descriptors
 * give each member's CBOR key, and OBJ_DESCRIPTOR groups the four of them. Scalar members are
 * written directly. Lists are written element by element, and each tag is delegated to
 * serializeTagListEntryDocument.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val FSXFILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FsxFilesystemArn"))

private val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))

private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationFsxLustreRequest"))
    field(FSXFILESYSTEMARN_DESCRIPTOR)
    field(SECURITYGROUPARNS_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun ExecutionContext.serializeCreateLocationFsxLustreOperationBody(input: CreateLocationFsxLustreRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the map entirely, not written as a null value.
        input.fsxFilesystemArn?.let { field(FSXFILESYSTEMARN_DESCRIPTOR, it) }
        // Only null is skipped, so an empty list still produces an empty CBOR array.
        input.securityGroupArns?.let {
            listField(SECURITYGROUPARNS_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el in it) {
                    // Each tag is wrapped with its serializer function so it is written as a
                    // nested struct rather than a plain value.
                    val payload = asSdkSerializable(el, ::serializeTagListEntryDocument)
                    serializeSdkSerializable(payload)
                }
            }
        }
    }
    // The finished CBOR bytes become the request body returned to the caller.
    return serializer.toHttpBody()
}
