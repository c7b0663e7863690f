/*
 * Reads a PlacementGroupConfig struct from CBOR. Its two enum fields are read as plain strings and
 * converted to their enum types through fromValue. Keys other than InstanceRole and
 * PlacementStrategy are skipped, and the loop stops when findNextFieldIndex returns null.
 * correctErrors then runs on the builder, and the built object is returned.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceRoleType
import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.sdk.kotlin.services.emr.model.PlacementGroupStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceRole"))
private val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlacementStrategy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PlacementGroupConfig"))
    field(INSTANCEROLE_DESCRIPTOR)
    field(PLACEMENTSTRATEGY_DESCRIPTOR)
}

fun deserializePlacementGroupConfigDocument(deserializer: CborDeserializer): PlacementGroupConfig {
    val builder = PlacementGroupConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The descriptor declares SerialKind.Enum, but the value is read with
                // deserializeString, and InstanceRoleType.fromValue turns the text into an enum.
                INSTANCEROLE_DESCRIPTOR.index -> builder.instanceRole = InstanceRoleType.fromValue(deserializeString())
                PLACEMENTSTRATEGY_DESCRIPTOR.index -> builder.placementStrategy = PlacementGroupStrategy.fromValue(deserializeString())
                // A null index means the struct has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
