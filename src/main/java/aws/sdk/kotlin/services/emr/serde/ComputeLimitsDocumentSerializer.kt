/*
 * Writes a ComputeLimits value as a structure through the given Serializer, using the same CBOR
 * wire names as the matching deserializer. Each property is emitted only when it is non-null, so
 * an instance with all five properties null produces an empty structure.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ComputeLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXIMUMCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumCapacityUnits"))

private val MAXIMUMCORECAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumCoreCapacityUnits"))

private val MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumOnDemandCapacityUnits"))

private val MINIMUMCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MinimumCapacityUnits"))

private val UNITTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UnitType"))

/**
 * Fields are listed in declaration order, but serializeComputeLimitsDocument writes them in a
 * different order, so the written key order does not follow this list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ComputeLimits"))
    
        field(MAXIMUMCAPACITYUNITS_DESCRIPTOR)            
        field(MAXIMUMCORECAPACITYUNITS_DESCRIPTOR)            
        field(MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR)            
        field(MINIMUMCAPACITYUNITS_DESCRIPTOR)            
        field(UNITTYPE_DESCRIPTOR)            
    }

fun serializeComputeLimitsDocument(serializer: Serializer, input: ComputeLimits) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, the same form the deserializer passes to
        // ComputeLimitsUnitType.fromValue.
        input.unitType?.let{ field(UNITTYPE_DESCRIPTOR, it.value) }
        // Integers are passed through unchanged; no check that the minimum is at most a maximum
        // happens here.
        input.minimumCapacityUnits?.let{ field(MINIMUMCAPACITYUNITS_DESCRIPTOR, it) }
        input.maximumCapacityUnits?.let{ field(MAXIMUMCAPACITYUNITS_DESCRIPTOR, it) }
        input.maximumOnDemandCapacityUnits?.let{ field(MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR, it) }
        input.maximumCoreCapacityUnits?.let{ field(MAXIMUMCORECAPACITYUNITS_DESCRIPTOR, it) }
    }
}
