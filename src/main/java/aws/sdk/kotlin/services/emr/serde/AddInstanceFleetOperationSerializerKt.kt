/*
 * Encodes an AddInstanceFleetRequest as a CBOR map for the request body, using the descriptors
 * below to name each key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val INSTANCEFLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InstanceFleet"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor {
    trait(CborSerialName("AddInstanceFleetRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(INSTANCEFLEET_DESCRIPTOR)
}

internal fun serializeAddInstanceFleetOperationBody(
    context: ExecutionContext,
    input: AddInstanceFleetRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map entirely rather than written as null. The fleet
        // config is written as a nested struct by serializeInstanceFleetConfigDocument. For
        // example, a request with only clusterId set produces a map with the single key
        // "ClusterId".
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.instanceFleet?.let { field(INSTANCEFLEET_DESCRIPTOR, it, ::serializeInstanceFleetConfigDocument) }
    }
    return serializer.toHttpBody()
}
