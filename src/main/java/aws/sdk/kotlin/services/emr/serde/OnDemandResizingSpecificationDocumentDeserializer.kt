/*
 * Reads an OnDemandResizingSpecification from a CBOR struct into a builder. Each field descriptor
 * gets an index when it is added to OBJ_DESCRIPTOR, and findNextFieldIndex returns those indices
 * as the struct's fields are walked. Each matched index is routed to one builder property, any
 * other index is skipped, and null ends the loop. The nested capacity reservation options go to
 * their own document reader on the same stream. The object is built only after the loop has
 * finished.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.OnDemandResizingSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AllocationStrategy"))

private val CAPACITYRESERVATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CapacityReservationOptions"))

private val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutDurationMinutes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OnDemandResizingSpecification"))
    field(ALLOCATIONSTRATEGY_DESCRIPTOR)
    field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR)
    field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
}

public fun deserializeOnDemandResizingSpecificationDocument(deserializer: CborDeserializer): OnDemandResizingSpecification {
    val builder = OnDemandResizingSpecification.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
             when (findNextFieldIndex()) {
                // The field is declared as Enum kind, but its value is read as a string and
                // converted with fromValue.
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = OnDemandProvisioningAllocationStrategy.fromValue(deserializeString())

                // The shared deserializer is passed on, so the nested reader continues from the
                // current position and the loop resumes after that value.
                CAPACITYRESERVATIONOPTIONS_DESCRIPTOR.index -> builder.capacityReservationOptions = deserializeOnDemandCapacityReservationOptionsDocument(deserializer)

                TIMEOUTDURATIONMINUTES_DESCRIPTOR.index -> builder.timeoutDurationMinutes = deserializeInt()

                // Null means no fields remain. Unrecognised indices fall to skipValue, so the loop
                // moves past them instead of stopping.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, so it sees the final builder state,
    // even when no fields were present.
    builder.correctErrors()
    return builder.build()
}
