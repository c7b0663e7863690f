/*
 * Serializes a CreateClusterRequest into a CBOR map for the request body. Each descriptor gives
 * one member its wire key and kind, OBJ_DESCRIPTOR groups them for the struct, and
 * serializeCreateClusterOperationBody writes the members in the order the descriptors are listed.
 * A member that is null is left out of the map, so the body carries only what the caller set.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Wire keys are capitalised exactly as written here, such as ACLName and TLSEnabled, and must
 * match the service's names.
 */
private val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ACLName"))
private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Engine"))
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EngineVersion"))
private val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionClusterName"))
private val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeType"))
private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))
private val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SubnetGroupName"))
/**
 * The only Boolean member. A false value is still written, because only null is left out.
 */
private val TLSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TLSEnabled"))
/**
 * Tags is written as a CBOR array whose elements are nested Tag structs.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
/**
 * The order of the field calls here matches the order in which the members are written below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateClusterRequest"))
    field(ACLNAME_DESCRIPTOR)
    field(CLUSTERNAME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENGINE_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(PARAMETERGROUPNAME_DESCRIPTOR)
    field(SUBNETGROUPNAME_DESCRIPTOR)
    field(TLSENABLED_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * Writes the struct into a new CborSerializer and returns its output as the HTTP body.
 */
internal fun serializeCreateClusterOperationBody(context: ExecutionContext, input: CreateClusterRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null. A request with only clusterName and
        // nodeType set produces a map with exactly those two keys.
        input.aclName?.let { field(ACLNAME_DESCRIPTOR, it) }
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.multiRegionClusterName?.let { field(MULTIREGIONCLUSTERNAME_DESCRIPTOR, it) }
        input.nodeType?.let { field(NODETYPE_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.subnetGroupName?.let { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
        // Boxed Boolean: null leaves the TLSEnabled key out, while true or false writes it.
        input.tlsEnabled?.let { field(TLSENABLED_DESCRIPTOR, it) }
        // Each tag is encoded by serializeTagDocument in list order. An empty, non-null list still
        // writes the Tags key with an empty array.
        input.tags?.let { list -> listField(TAGS_DESCRIPTOR) { list.forEach { serializeSdkSerializable(asSdkSerializable(it, ::serializeTagDocument)) } } }
    }
    return serializer.toHttpBody()
}
