/*
 * Encodes a ListAllowedNodeTypeUpdatesRequest as a CBOR map whose only possible key is
 * ClusterName, and wraps the bytes as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListAllowedNodeTypeUpdatesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTERNAME_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListAllowedNodeTypeUpdatesRequest"))
    field(CLUSTERNAME_DESCRIPTOR)
}
internal fun serializeListAllowedNodeTypeUpdatesOperationBody(context: ExecutionContext, input: ListAllowedNodeTypeUpdatesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clusterName writes no key at all, so the struct is emitted with no ClusterName
        // entry rather than with a null value.
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
