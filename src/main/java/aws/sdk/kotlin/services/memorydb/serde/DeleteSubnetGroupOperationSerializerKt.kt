/*
 * Encodes a DeleteSubnetGroupRequest as a CBOR map for the request body. The descriptors name the
 * struct and its single field, and serializeDeleteSubnetGroupOperationBody writes each present
 * member of the input against them.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The CborSerialName is the map key written on the wire, so it must match the service's member
 * name exactly.
 */
private val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SubnetGroupName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteSubnetGroupRequest"))
    field(SUBNETGROUPNAME_DESCRIPTOR)
}

internal fun serializeDeleteSubnetGroupOperationBody(context: ExecutionContext, input: DeleteSubnetGroupRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null subnetGroupName writes no entry, so the key is left out of the map rather than
        // sent with a null value.
        input.subnetGroupName?.let { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
    }
    
    return serializer.toHttpBody()
}
