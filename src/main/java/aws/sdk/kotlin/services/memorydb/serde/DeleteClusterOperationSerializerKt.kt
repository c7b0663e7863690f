/*
 * Encodes a DeleteClusterRequest as a CBOR map for the DeleteCluster body. OBJ_DESCRIPTOR lists
 * three string keys: ClusterName, FinalSnapshotName and MultiRegionClusterName.
 * serializeDeleteClusterOperationBody writes each key only when the matching request property is
 * non-null.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))

private val FINALSNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FinalSnapshotName"))

private val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionClusterName"))

/**
 * Each field written in the struct block must be one of the descriptors registered here.
 */
private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteClusterRequest"))
        field(CLUSTERNAME_DESCRIPTOR)
        field(FINALSNAPSHOTNAME_DESCRIPTOR)
        field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
    }

internal fun serializeDeleteClusterOperationBody(context: ExecutionContext, input: DeleteClusterRequest): HttpBody {
    val serializer = CborSerializer()

    // Null properties are left out rather than written as null. For example, a request with only
    // clusterName and finalSnapshotName set encodes as a two-key map holding ClusterName and
    // FinalSnapshotName.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.finalSnapshotName?.let { field(FINALSNAPSHOTNAME_DESCRIPTOR, it) }
        input.multiRegionClusterName?.let { field(MULTIREGIONCLUSTERNAME_DESCRIPTOR, it) }
    }
    // The map is complete once serializeStruct returns, and only then is it turned into the
    // request body.
    return serializer.toHttpBody()
}
