/*
 * Writes a PlacementGroupConfig as a CBOR struct using the same two keys that its deserializer
 * reads. Fields are emitted in the order of the field calls, so InstanceRole comes first.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceRole"))
private val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlacementStrategy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PlacementGroupConfig"))
    field(INSTANCEROLE_DESCRIPTOR)
    field(PLACEMENTSTRATEGY_DESCRIPTOR)
}

fun serializePlacementGroupConfigDocument(serializer: Serializer, input: PlacementGroupConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely instead of being written as null, and each enum is
        // written as its value string.
        input.instanceRole?.let { field(INSTANCEROLE_DESCRIPTOR, it.value) }
        input.placementStrategy?.let { field(PLACEMENTSTRATEGY_DESCRIPTOR, it.value) }
    }
}
