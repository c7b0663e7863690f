/*
 * Serializes a CreateMultiRegionClusterRequest into a CBOR map. The descriptors name each member's
 * wire key and kind, and the body function writes every non-null member in the order listed in
 * OBJ_DESCRIPTOR, with Tags as an array of nested structs.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateMultiRegionClusterRequest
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
private val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Engine"))
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EngineVersion"))
private val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionClusterName"))
/**
 * A key separate from MultiRegionClusterName, so setting one member does not fill the other.
 */
private val MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionParameterGroupName"))
private val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeType"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
/**
 * Seven members, all strings except Tags, which is a list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateMultiRegionClusterRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(ENGINE_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
    field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * Returns the bytes of the finished serializer as the request body.
 */
internal fun serializeCreateMultiRegionClusterOperationBody(context: ExecutionContext, input: CreateMultiRegionClusterRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members produce no key. With only multiRegionClusterName and nodeType set, the map
        // has two entries.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.multiRegionClusterName?.let { field(MULTIREGIONCLUSTERNAME_DESCRIPTOR, it) }
        input.multiRegionParameterGroupName?.let { field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.nodeType?.let { field(NODETYPE_DESCRIPTOR, it) }
        // Tags are encoded one by one through serializeTagDocument. A non-null empty list still
        // writes Tags as an empty array, while a null list omits the key.
        input.tags?.let { list -> listField(TAGS_DESCRIPTOR) { list.forEach { serializeSdkSerializable(asSdkSerializable(it, ::serializeTagDocument)) } } }
    }
    return serializer.toHttpBody()
}
