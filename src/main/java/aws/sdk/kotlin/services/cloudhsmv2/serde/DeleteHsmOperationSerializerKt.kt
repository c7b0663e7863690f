/*
 * Encodes a DeleteHsmRequest as a CBOR map for the request body, with one descriptor per request
 * property naming its key.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteHsmRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val ENIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EniId"))

private val ENIIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EniIp"))

private val HSMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HsmId"))

/**
 * Groups the four field descriptors under the DeleteHsmRequest name for beginStruct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteHsmRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(ENIID_DESCRIPTOR)
    field(ENIIP_DESCRIPTOR)
    field(HSMID_DESCRIPTOR)
}

/**
 * Each property is written only when it is non-null, so a request with just hsmId set produces a
 * one-entry map and an all-null request produces an empty map. endStruct closes the map before the
 * serializer's bytes become the body.
 */
internal fun serializeDeleteHsmOperationBody(context: ExecutionContext, input: DeleteHsmRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.eniId?.let { field(ENIID_DESCRIPTOR, it) }
        input.eniIp?.let { field(ENIIP_DESCRIPTOR, it) }
        input.hsmId?.let { field(HSMID_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toHttpBody()
}
