/*
 * Encodes a CreateAclRequest as a CBOR struct for the request body. ACLName is written as a
 * string, Tags as a list of tag structs via serializeTagDocument, and UserNames as a list of plain
 * strings. Any null property is left out entirely, while an empty list still writes its key with
 * no elements.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateAclRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ACLName"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val USERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UserNames"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateAclRequest"))
    field(ACLNAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(USERNAMES_DESCRIPTOR)
}

internal fun serializeCreateACLOperationBody(context: ExecutionContext, input: CreateAclRequest): HttpBody = CborSerializer().apply {
    val serializer = this
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.aclName?.let { field(ACLNAME_DESCRIPTOR, it) }
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                list.forEach {
                    serializeSdkSerializable(asSdkSerializable(it, ::serializeTagDocument))
                }
            }
        }
        input.userNames?.let { list ->
            listField(USERNAMES_DESCRIPTOR) {
                list.forEach {
                    // Each user name becomes a bare CBOR string element, in the same order as the
                    // input list.
                    serializeString(it)
                }
            }
        }
        // endStruct must follow every field write so that toHttpBody receives a complete struct.
        this.endStruct()
    }
}.toHttpBody()
