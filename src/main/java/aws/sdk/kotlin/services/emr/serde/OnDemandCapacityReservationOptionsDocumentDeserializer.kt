/*
 * Reads a CBOR-encoded OnDemandCapacityReservationOptions map into the model by filling its
 * builder one field at a time. The descriptors below name the three keys this reader recognises.
 * The function walks the map's entries and converts the two enum fields from their string form. It
 * builds the object once the map is exhausted.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationOptions
import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationPreference
import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationUsageStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CapacityReservationPreference"))
private val CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CapacityReservationResourceGroupArn"))
private val USAGESTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UsageStrategy"))
/**
 * Groups the three field descriptors under the struct name so findNextFieldIndex can match
 * incoming keys to them; a key not registered here falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OnDemandCapacityReservationOptions"))
    field(CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR)
    field(CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR)
    field(USAGESTRATEGY_DESCRIPTOR)
}

internal fun deserializeOnDemandCapacityReservationOptionsDocument(
    deserializer: CborDeserializer,
): OnDemandCapacityReservationOptions {
    val builder = OnDemandCapacityReservationOptions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Gives the next recognised field's index, or null when the map ends; e.g. a map
            // holding only UsageStrategy sets usageStrategy and leaves the other two properties
            // null.
            when (findNextFieldIndex()) {
                CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR.index -> builder.capacityReservationPreference = OnDemandCapacityReservationPreference.fromValue(deserializeString())

                CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR.index -> builder.capacityReservationResourceGroupArn = deserializeString()

                USAGESTRATEGY_DESCRIPTOR.index -> builder.usageStrategy = OnDemandCapacityReservationUsageStrategy.fromValue(deserializeString())

                // Any key outside OBJ_DESCRIPTOR has its value skipped, so the read continues past
                // it instead of stopping.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder after every entry has been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
