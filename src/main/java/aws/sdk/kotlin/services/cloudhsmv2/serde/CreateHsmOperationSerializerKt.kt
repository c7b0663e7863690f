/*
 * Builds the CBOR request body for CreateHsm. OBJ_DESCRIPTOR declares three string fields, and
 * serializeCreateHsmOperationBody writes each one that is set on the request into a single map. It
 * then wraps the encoded bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CreateHsmRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,
    CborSerialName("AvailabilityZone")
)
private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,
    CborSerialName("ClusterId")
)
private val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,
    CborSerialName("IpAddress")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
   trait(CborSerialName("CreateHsmRequest"))
    field(AVAILABILITYZONE_DESCRIPTOR)
    field(CLUSTERID_DESCRIPTOR)
    field(IPADDRESS_DESCRIPTOR)
}

internal fun serializeCreateHsmOperationBody(context: ExecutionContext, input: CreateHsmRequest): HttpBody {
    // The context parameter is accepted but not read by this function.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

    // Null properties are left out entirely rather than written as null, so a request with all
    // three unset encodes as an empty map.
    input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
    input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    input.ipAddress?.let { field(IPADDRESS_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
