/*
 * Reads a SpotResizingSpecification from a CBOR map. Each key is matched to one of two descriptors
 * and its value is stored on a builder until the map ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SpotProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.SpotResizingSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AllocationStrategy"))
private val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutDurationMinutes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SpotResizingSpecification"))
    field(ALLOCATIONSTRATEGY_DESCRIPTOR)
    field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
}

internal fun deserializeSpotResizingSpecificationDocument(deserializer: CborDeserializer): SpotResizingSpecification {
    val builder = SpotResizingSpecification.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The allocation strategy arrives as a text string and is turned into
                // SpotProvisioningAllocationStrategy by fromValue. TimeoutDurationMinutes is read
                // as an Int.
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = SpotProvisioningAllocationStrategy.fromValue(deserializeString())
                TIMEOUTDURATIONMINUTES_DESCRIPTOR.index -> builder.timeoutDurationMinutes = deserializeInt()
                // The end of the map stops the loop. Any other key's value is skipped, so extra
                // fields do not stop parsing. A repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied once, after all fields are read and right before build.
    builder.correctErrors()
    return builder.build()
}
