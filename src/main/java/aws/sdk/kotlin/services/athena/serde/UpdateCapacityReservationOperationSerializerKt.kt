/*
 * Encodes an UpdateCapacityReservationRequest as a CBOR struct whose keys come from the field
 * descriptors below. Each member is written only when it is non-null, so a request with name set
 * and targetDpus null yields a struct holding just Name.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateCapacityReservationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val TARGETDPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TargetDpus"))
/**
 * Groups both field descriptors under the struct name that serializeStruct writes against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateCapacityReservationRequest"))
    field(NAME_DESCRIPTOR)
    field(TARGETDPUS_DESCRIPTOR)
}

internal fun serializeUpdateCapacityReservationOperationBody(context: ExecutionContext, input: UpdateCapacityReservationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.targetDpus?.let { field(TARGETDPUS_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
