/*
 * Encodes a BatchUpdateClusterRequest as a CBOR map with two keys, ClusterNames and ServiceUpdate.
 * A member that is null is left out entirely rather than written as a null value. The object
 * descriptor tells the serializer which keys belong to the struct.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.BatchUpdateClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ClusterNames"))

private val SERVICEUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ServiceUpdate"))

private val OBJ_DESCRIPTOR = run {
    SdkObjectDescriptor.build {
        trait(CborSerialName("BatchUpdateClusterRequest"))
        field(CLUSTERNAMES_DESCRIPTOR)
        field(SERVICEUPDATE_DESCRIPTOR)
    }
}

internal fun serializeBatchUpdateClusterOperationBody(context: ExecutionContext, input: BatchUpdateClusterRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each name is written as a CBOR string in list order. A non-null empty list is still
        // written, as an empty array.
        input.clusterNames?.let { listField(CLUSTERNAMES_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }

        // The nested ServiceUpdate struct is encoded by serializeServiceUpdateRequestDocument
        // under this key.
        input.serviceUpdate?.let { field(SERVICEUPDATE_DESCRIPTOR, it, ::serializeServiceUpdateRequestDocument) }
    }

    // The finished CBOR bytes become the request body that BatchUpdateClusterOperationSerializer
    // attaches.
    return serializer.toHttpBody()
}
