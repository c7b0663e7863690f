/*
 * Writes OnDemandProvisioningSpecification as a struct, emitting the allocation strategy as its
 * enum value string. The capacity reservation options are nested through their own serializer
 * function. Null properties are left out entirely.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AllocationStrategy"))
private val CAPACITYRESERVATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CapacityReservationOptions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OnDemandProvisioningSpecification"))
    field(ALLOCATIONSTRATEGY_DESCRIPTOR)
    field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR)
}

internal fun serializeOnDemandProvisioningSpecificationDocument(serializer: Serializer, input: OnDemandProvisioningSpecification) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allocationStrategy?.let { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
        // Passing the function reference writes the nested object as a child struct under the
        // CapacityReservationOptions key. This mirrors how the deserializer hands the same key to
        // the nested reader.
        input.capacityReservationOptions?.let { field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR, it, ::serializeOnDemandCapacityReservationOptionsDocument) }
    }
}
