/*
 * Reads one InstanceFleet object from a CBOR stream into InstanceFleet.Builder and returns the
 * built value. The field descriptors name each CBOR key and its value kind, OBJ_DESCRIPTOR groups
 * them, and the reader loop matches each incoming key to a descriptor index to choose how to
 * decode it. Scalars are read in place, while nested structures and list elements are handed to
 * other document deserializers on the same CborDeserializer, so the stream position moves forward
 * through every call. Fields absent from the input stay unset on the builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleet
import aws.sdk.kotlin.services.emr.model.InstanceFleetType
import aws.sdk.kotlin.services.emr.model.InstanceTypeSpecification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with the kind of value expected there; a key in the input is
 * recognized only if it matches one of these strings exactly.
 */
private val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Context")) 
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id")) 
private val INSTANCEFLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceFleetType")) 
private val INSTANCETYPESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceTypeSpecifications")) 
private val LAUNCHSPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LaunchSpecifications")) 
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name")) 
private val PROVISIONEDONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ProvisionedOnDemandCapacity")) 
private val PROVISIONEDSPOTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ProvisionedSpotCapacity")) 
private val RESIZESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResizeSpecifications")) 
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status")) 
private val TARGETONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TargetOnDemandCapacity")) 
private val TARGETSPOTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TargetSpotCapacity")) 

/**
 * Every descriptor tested in the when below must be registered here, since findNextFieldIndex
 * resolves keys only against this object's fields.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleet"))
        field(CONTEXT_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INSTANCEFLEETTYPE_DESCRIPTOR)
    field(INSTANCETYPESPECIFICATIONS_DESCRIPTOR)
    field(LAUNCHSPECIFICATIONS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PROVISIONEDONDEMANDCAPACITY_DESCRIPTOR)
    field(PROVISIONEDSPOTCAPACITY_DESCRIPTOR)
    field(RESIZESPECIFICATIONS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TARGETONDEMANDCAPACITY_DESCRIPTOR)
    field(TARGETSPOTCAPACITY_DESCRIPTOR)
}

/**
 * Expects the deserializer to be at the start of an InstanceFleet map, and consumes the whole map,
 * including any keys it does not know.
 */
internal fun deserializeInstanceFleetDocument(deserializer: CborDeserializer): InstanceFleet {
    val builder = InstanceFleet.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map; unmatched keys fall to
        // skipValue so the stream stays aligned for the next key.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeString()
ID_DESCRIPTOR.index -> builder.id = deserializeString()
// The type is sent as a string and mapped through InstanceFleetType.fromValue.
INSTANCEFLEETTYPE_DESCRIPTOR.index -> builder.instanceFleetType = InstanceFleetType.fromValue(deserializeString())
// The decoded list replaces any earlier value for this field rather than adding to it; an empty
// CBOR list gives an empty list, not null.
INSTANCETYPESPECIFICATIONS_DESCRIPTOR.index -> builder.instanceTypeSpecifications =
    deserializer.deserializeList(INSTANCETYPESPECIFICATIONS_DESCRIPTOR) {
        val col0 = mutableListOf<InstanceTypeSpecification>()
        // A null element throws instead of being dropped, so one bad entry fails the whole fleet.
        while (hasNextElement()) {
            // every list element must carry a value
            val el0 = if (nextHasValue()) { deserializeInstanceTypeSpecificationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'InstanceTypeSpecifications'.") }
            col0.add(el0)
        }
        col0
    }
// Nested structures go to their own document readers, which read from the same stream and return
// when their map ends.
LAUNCHSPECIFICATIONS_DESCRIPTOR.index -> builder.launchSpecifications = deserializeInstanceFleetProvisioningSpecificationsDocument(deserializer)
NAME_DESCRIPTOR.index -> builder.name = deserializeString()
PROVISIONEDONDEMANDCAPACITY_DESCRIPTOR.index -> builder.provisionedOnDemandCapacity = deserializeInt()
PROVISIONEDSPOTCAPACITY_DESCRIPTOR.index -> builder.provisionedSpotCapacity = deserializeInt()
RESIZESPECIFICATIONS_DESCRIPTOR.index -> builder.resizeSpecifications = deserializeInstanceFleetResizingSpecificationsDocument(deserializer)
STATUS_DESCRIPTOR.index -> builder.status = deserializeInstanceFleetStatusDocument(deserializer)
TARGETONDEMANDCAPACITY_DESCRIPTOR.index -> builder.targetOnDemandCapacity = deserializeInt()
TARGETSPOTCAPACITY_DESCRIPTOR.index -> builder.targetSpotCapacity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all keys are read and before build, so it sees the builder's final
    // state.
    builder.correctErrors()
    return builder.build()
}
