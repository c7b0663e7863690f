/*
 * Reads a CBOR-encoded ComputeConfiguration map into the ComputeConfiguration model, using the
 * same wire keys as the serializer. The field descriptors and OBJ_DESCRIPTOR let the struct reader
 * turn each wire key into an index. The function then loops over the map, storing disk, memory and
 * vCpu as longs, instanceType as a string, and machineType as a MachineType built from its string
 * value. Unknown keys are skipped, and once the map ends the builder is passed through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ComputeConfiguration
import aws.sdk.kotlin.services.codebuild.model.MachineType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("disk"))

private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("instanceType"))

private val MACHINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("machineType"))

private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("memory"))

/**
 * The wire key is vCpu with exactly this casing; a key with different casing does not match and is
 * skipped.
 */
private val VCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("vCpu"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComputeConfiguration"))
    field(DISK_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(MACHINETYPE_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(VCPU_DESCRIPTOR)
}

public fun deserializeComputeConfigurationDocument(deserializer: CborDeserializer): ComputeConfiguration {
    val builder = ComputeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISK_DESCRIPTOR.index -> builder.disk = deserializeLong()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // An absent or null machineType leaves the builder field unset, since let runs
                // only on a non-null string.
                MACHINETYPE_DESCRIPTOR.index -> builder.machineType = deserializeString()
                    ?.let { MachineType.fromValue(it) } 
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeLong()
                VCPU_DESCRIPTOR.index -> builder.vCpu = deserializeLong()
                // A null from findNextFieldIndex ends the map; the labelled break leaves the while
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
