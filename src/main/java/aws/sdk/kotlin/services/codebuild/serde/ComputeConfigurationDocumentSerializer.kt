/*
 * Writes a ComputeConfiguration as a CBOR struct, using the same wire keys the deserializer reads.
 * Each property is written only when it is non-null, so an all-null model produces a struct with
 * no fields.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ComputeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("disk"))

private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("instanceType"))

private val MACHINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("machineType"))

private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("memory"))

private val VCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("vCpu"))

/**
 * Fields are written in the order of the field calls below, with vCpu first, not in the order they
 * are registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComputeConfiguration"))
    field(DISK_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(MACHINETYPE_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(VCPU_DESCRIPTOR)
}

public fun serializeComputeConfigurationDocument(serializer: Serializer, input: ComputeConfiguration) {
    val objDescriptor = OBJ_DESCRIPTOR
    serializer.serializeStruct(objDescriptor) {
        // Numeric values go through toLong so they are written with the Long kind their
        // descriptors declare.
        input.vCpu?.let{field(VCPU_DESCRIPTOR, it.toLong())}
        input.memory?.let{field(MEMORY_DESCRIPTOR, it.toLong())}
        input.disk?.let{field(DISK_DESCRIPTOR, it.toLong())}
        // The enum is written as its string value, which the deserializer turns back into a
        // MachineType with MachineType.fromValue.
        input.machineType?.let{field(MACHINETYPE_DESCRIPTOR, it.value)}
        input.instanceType?.let{field(INSTANCETYPE_DESCRIPTOR, it)}
    }
}
