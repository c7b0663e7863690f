/*
 * Encodes a GetInstanceRequest as a CBOR map keyed by the serial names declared in OBJ_DESCRIPTOR.
 * It then wraps that map as the HTTP body that GetInstanceOperationSerializer attaches to the
 * request.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceId"))

private val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetInstanceRequest"))

    field(INSTANCEID_DESCRIPTOR)
    field(SERVICEID_DESCRIPTOR)
}

internal fun serializeGetInstanceOperationBody(context: ExecutionContext, input: GetInstanceRequest): HttpBody {
    val serializer = CborSerializer()
    // Null properties are left out of the map rather than written as nulls, so a request with both
    // ids null encodes as an empty map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
