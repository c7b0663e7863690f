/*
 * Reads an OnDemandProvisioningSpecification map, including its nested capacity reservation
 * options, into the model. The loop matches each key to a field descriptor and converts the enum
 * field from its string. The struct field hands control to
 * deserializeOnDemandCapacityReservationOptionsDocument, which consumes the whole nested map
 * before this loop asks for its next key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AllocationStrategy"))
/**
 * Marked SerialKind.Struct because its value is a nested map rather than a scalar.
 */
private val CAPACITYRESERVATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CapacityReservationOptions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OnDemandProvisioningSpecification"))
    field(ALLOCATIONSTRATEGY_DESCRIPTOR)
    field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR)
}

internal fun deserializeOnDemandProvisioningSpecificationDocument(
    deserializer: CborDeserializer,
): OnDemandProvisioningSpecification {
    val builder = OnDemandProvisioningSpecification.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = OnDemandProvisioningAllocationStrategy.fromValue(deserializeString())

                // nested struct is read from the same underlying deserializer
                CAPACITYRESERVATIONOPTIONS_DESCRIPTOR.index -> builder.capacityReservationOptions = deserializeOnDemandCapacityReservationOptionsDocument(deserializer)

                // A null index marks the end of this map; values under unrecognised keys are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so it sees every field read from the map.
    builder.correctErrors()
    return builder.build()
}
