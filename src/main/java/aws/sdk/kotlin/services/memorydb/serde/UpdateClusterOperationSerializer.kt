/*
 * Sends an UpdateCluster request: its members as one CBOR map, null members left out.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the HTTP request for UpdateCluster: a POST to a fixed path, with the request's members
 * carried only in the CBOR body and none in the URL.
 */
internal class UpdateClusterOperationSerializer : HttpSerializer.NonStreaming<UpdateClusterRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is used exactly as written.
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/UpdateCluster"
        builder.body = serializeUpdateClusterOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is set yet, so a value set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ACLName"))
private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeType"))
private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))
/**
 * ReplicaConfiguration is a nested Struct. Unlike the string members, it is written through a
 * serializer function rather than as a plain value.
 */
private val REPLICACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReplicaConfiguration"))
/**
 * Registers the six fields for this request. Entries appear in the body in the order the field
 * calls in serializeUpdateClusterOperationBody run.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateClusterRequest"))
    field(ACLNAME_DESCRIPTOR)
    field(CLUSTERNAME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(PARAMETERGROUPNAME_DESCRIPTOR)
    field(REPLICACONFIGURATION_DESCRIPTOR)
}

/**
 * Writes every non-null member into a fresh CborSerializer. A request with all members null yields
 * an empty map.
 */
internal fun serializeUpdateClusterOperationBody(context: ExecutionContext, input: UpdateClusterRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a null property never appears as an
        // explicit CBOR null.
        input.aclName?.let { field(ACLNAME_DESCRIPTOR, it) }
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.nodeType?.let { field(NODETYPE_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        // The nested map is written by serializeReplicaConfigurationRequestDocument, inside this
        // struct's map under the key "ReplicaConfiguration".
        input.replicaConfiguration?.let { field(REPLICACONFIGURATION_DESCRIPTOR, it, ::serializeReplicaConfigurationRequestDocument) }
    }
    // Converted only after serializeStruct has closed the map, so the body holds the complete
    // encoding.
    return serializer.toHttpBody()
}
