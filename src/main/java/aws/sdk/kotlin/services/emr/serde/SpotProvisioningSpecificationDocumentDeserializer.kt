/*
 * Reads a SpotProvisioningSpecification from a CBOR struct, mapping two enum fields and two
 * integer fields onto a builder. The struct is walked field by field: findNextFieldIndex returns
 * the descriptor index of each recognized member, and that index selects the read call.
 * Unrecognized members are skipped, and a null index ends the walk. Enum fields arrive as strings
 * and are converted with each enum type's fromValue. After the loop, correctErrors runs and build
 * returns the model.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SpotProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.SpotProvisioningSpecification
import aws.sdk.kotlin.services.emr.model.SpotProvisioningTimeoutAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Enum kind on the wire. It is read back with deserializeString and converted, which matches the
 * serializer writing it.value.
 */
private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AllocationStrategy"))

private val BLOCKDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BlockDurationMinutes"))

private val TIMEOUTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TimeoutAction"))

private val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutDurationMinutes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SpotProvisioningSpecification"))
    field(ALLOCATIONSTRATEGY_DESCRIPTOR)
    field(BLOCKDURATIONMINUTES_DESCRIPTOR)
    field(TIMEOUTACTION_DESCRIPTOR)
    field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
}

public fun deserializeSpotProvisioningSpecificationDocument(deserializer: CborDeserializer): SpotProvisioningSpecification {
    val builder = SpotProvisioningSpecification.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Example: a struct holding only AllocationStrategy and TimeoutDurationMinutes
                // sets those two properties and leaves blockDurationMinutes and timeoutAction
                // unset on the builder.
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = SpotProvisioningAllocationStrategy.fromValue(deserializeString())
                BLOCKDURATIONMINUTES_DESCRIPTOR.index -> builder.blockDurationMinutes = deserializeInt()
                TIMEOUTACTION_DESCRIPTOR.index -> builder.timeoutAction = SpotProvisioningTimeoutAction.fromValue(deserializeString())
                // If a field appears twice, the later value wins, because each match simply
                // reassigns the property.
                TIMEOUTDURATIONMINUTES_DESCRIPTOR.index -> builder.timeoutDurationMinutes = deserializeInt()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
