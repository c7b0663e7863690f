/*
 * Encodes a create-parameter-group request as a CBOR map and returns it as an HTTP body. Four
 * field descriptors sit under one object descriptor. The function writes only the request members
 * that are not null against those descriptors, inside one serializeStruct block, and then turns
 * the serializer into a body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Family"))
private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

/**
 * The object descriptor that serializeStruct takes; it lists the same four field descriptors that
 * the body function writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateParameterGroupRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(FAMILY_DESCRIPTOR)
    field(PARAMETERGROUPNAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateParameterGroupOperationBody(context: ExecutionContext, input: CreateParameterGroupRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.family?.let { field(FAMILY_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        // Tags are written as a CBOR list, with each element encoded by serializeTagDocument. A
        // null list leaves the key out, but an empty list still writes an empty list.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The body is taken only after serializeStruct has returned, so the map is complete before its
    // bytes are read.
    return serializer.toHttpBody()
}
