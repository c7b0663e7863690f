/*
 * Writes an OnDemandResizingSpecification as a struct through the generic Serializer, keyed by the
 * same serial names that the deserializer matches. Each property is written only when it is
 * non-null, so an absent value leaves no entry. The enum is written as its string value. The
 * nested capacity reservation options are handed to their own serializer function.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandResizingSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AllocationStrategy"))

private val CAPACITYRESERVATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CapacityReservationOptions"))

private val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutDurationMinutes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OnDemandResizingSpecification"))
    field(ALLOCATIONSTRATEGY_DESCRIPTOR)
    field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR)
    field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
}

public fun serializeOnDemandResizingSpecificationDocument(serializer: Serializer, input: OnDemandResizingSpecification) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, not the order in which they were
        // registered in OBJ_DESCRIPTOR.
        input.timeoutDurationMinutes?.let { field(TIMEOUTDURATIONMINUTES_DESCRIPTOR, it) }
        input.allocationStrategy?.let { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
        // The function reference lets field open a nested struct and pass it to
        // serializeOnDemandCapacityReservationOptionsDocument.
        input.capacityReservationOptions?.let { field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR, it, ::serializeOnDemandCapacityReservationOptionsDocument) }
    }
}
