/*
 * Writes OnDemandCapacityReservationOptions as a struct whose keys use the same serial names the
 * deserializer matches, so a written object reads back into the same properties. Only non-null
 * properties produce a field, so an object with every property null yields an empty struct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CapacityReservationPreference"))
private val CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CapacityReservationResourceGroupArn"))
private val USAGESTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UsageStrategy"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OnDemandCapacityReservationOptions"))
    field(CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR)
    field(CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR)
    field(USAGESTRATEGY_DESCRIPTOR)
}

internal fun serializeOnDemandCapacityReservationOptionsDocument(serializer: Serializer, input: OnDemandCapacityReservationOptions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enums are written as their value string, the form the deserializer hands to fromValue.
        // The write order differs from the descriptor order, which does no harm because the reader
        // matches each entry by key, not by position.
        input.usageStrategy?.let { field(USAGESTRATEGY_DESCRIPTOR, it.value) }
        input.capacityReservationPreference?.let { field(CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR, it.value) }
        input.capacityReservationResourceGroupArn?.let { field(CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR, it) }
    }
}
