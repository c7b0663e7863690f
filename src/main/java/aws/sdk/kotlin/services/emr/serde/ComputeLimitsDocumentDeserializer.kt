/*
 * Reads a ComputeLimits value from CBOR: the descriptors map each wire name to a field index, and
 * deserializeComputeLimitsDocument loops over the struct's entries, filling a
 * ComputeLimits.Builder one field at a time before building it. Keys absent from the input leave
 * the matching builder property unset.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ComputeLimits
import aws.sdk.kotlin.services.emr.model.ComputeLimitsUnitType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MAXIMUMCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumCapacityUnits"))

private val MAXIMUMCORECAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumCoreCapacityUnits"))

private val MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumOnDemandCapacityUnits"))

private val MINIMUMCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MinimumCapacityUnits"))

private val UNITTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UnitType"))

/**
 * Every field must be registered here, since findNextFieldIndex can only report indexes for
 * descriptors this object holds; an unregistered key would fall into the skip branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ComputeLimits"))
    
        field(MAXIMUMCAPACITYUNITS_DESCRIPTOR)            
        field(MAXIMUMCORECAPACITYUNITS_DESCRIPTOR)            
        field(MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR)            
        field(MINIMUMCAPACITYUNITS_DESCRIPTOR)            
        field(UNITTYPE_DESCRIPTOR)            
    }

fun deserializeComputeLimitsDocument(deserializer: CborDeserializer): ComputeLimits {
    val builder = ComputeLimits.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the struct, so entries may
        // arrive in any order.
        while (true) {
            when(findNextFieldIndex()) {
                MAXIMUMCAPACITYUNITS_DESCRIPTOR.index -> builder.maximumCapacityUnits = deserializeInt()
                MAXIMUMCORECAPACITYUNITS_DESCRIPTOR.index -> builder.maximumCoreCapacityUnits = deserializeInt()
                MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR.index -> builder.maximumOnDemandCapacityUnits = deserializeInt()
                MINIMUMCAPACITYUNITS_DESCRIPTOR.index -> builder.minimumCapacityUnits = deserializeInt()
                // UnitType travels as a plain string and is converted through
                // ComputeLimitsUnitType.fromValue.
                UNITTYPE_DESCRIPTOR.index -> builder.unitType = deserializeString().let { ComputeLimitsUnitType.fromValue(it) }
                // Null ends the struct; any other unmatched index is a key with no descriptor,
                // whose value is skipped so extra fields don't stop parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole struct has been consumed, so it sees every field
    // that was set.
    builder.correctErrors()
    return builder.build()
}
