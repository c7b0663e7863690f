/*
 * Encodes a CreateLocationFsxOpenZfsRequest as a CBOR struct and returns it as an HTTP body. Each
 * field descriptor pairs a CBOR key with a value kind, and the object descriptor groups them under
 * the request's name. The serializer function writes only the request members that are non-null,
 * then closes the struct before producing the body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxOpenZfsRequest
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

private val FSXFILESYSTEMARN_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("FsxFilesystemArn"))

private val PROTOCOL_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Protocol"))

private val SECURITYGROUPARNS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))

private val SUBDIRECTORY_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))

private val TAGS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationFsxOpenZfsRequest"))
    field(FSXFILESYSTEMARN_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
    field(SECURITYGROUPARNS_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

@OptIn(ExperimentalApi::class)
internal fun serializeCreateLocationFsxOpenZfsOperationBody(context: ExecutionContext, input: CreateLocationFsxOpenZfsRequest): HttpBody {
    val serializer = CborSerializer()
    // apply keeps the struct serializer as receiver, so every field, listField and endStruct call
    // below writes into this one open struct.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.fsxFilesystemArn?.also { field(FSXFILESYSTEMARN_DESCRIPTOR, it) }
        // The nested protocol value is encoded by serializeFsxProtocolDocument, passed in as a
        // function reference.
        input.protocol?.also { field(PROTOCOL_DESCRIPTOR, it, ::serializeFsxProtocolDocument) }
        // A null list omits the key entirely, while an empty list still writes the key with zero
        // elements.
        input.securityGroupArns?.also {
            listField(SECURITYGROUPARNS_DESCRIPTOR) {
                for (el1 in it) {
                    serializeString(el1)
                }
            }
        }
        input.subdirectory?.also { field(SUBDIRECTORY_DESCRIPTOR, it) }
        input.tags?.also {
            listField(TAGS_DESCRIPTOR) {
                for (el1 in it) {
                    // Each tag is wrapped so that serializeTagListEntryDocument writes its members
                    // as one list element.
                    serializeSdkSerializable(asSdkSerializable(el1, ::serializeTagListEntryDocument))
                }
            }
        }
        // The struct has to be closed here before the encoded bytes are taken as the body below.
        endStruct()
    }
    return serializer.toHttpBody()
}
