/*
 * Encodes an UpdateSubnetGroupRequest as a CBOR map for the request body. Each key has a field
 * descriptor, and OBJ_DESCRIPTOR groups them under one struct. The single function makes a new
 * CborSerializer on each call, so no encoder state is shared between requests.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SubnetGroupName"))
private val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SubnetIds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateSubnetGroupRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(SUBNETGROUPNAME_DESCRIPTOR)
    field(SUBNETIDS_DESCRIPTOR)
}

internal fun serializeUpdateSubnetGroupOperationBody(context: ExecutionContext, input: UpdateSubnetGroupRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the map rather than written as null, so a request with only
        // subnetGroupName set gives a one-key map.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.subnetGroupName?.let { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
        // Subnet ids are written as strings in list order; a non-null empty list still writes the
        // SubnetIds key with no elements.
        input.subnetIds?.let { list -> listField(SUBNETIDS_DESCRIPTOR) { list.forEach { serializeString(it) } } }
    }
    return serializer.toHttpBody()
}
