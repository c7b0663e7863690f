/*
 * Decodes one SupportedInstanceType structure from CBOR. Field descriptors fix each key's name and
 * value kind, and OBJ_DESCRIPTOR groups them for deserializeStruct. The loop dispatches on each
 * field's index as it appears, so input order does not matter. A key that is absent leaves its
 * builder property as it was. After all fields are read, correctErrors runs on the builder before
 * build returns the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SupportedInstanceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Architecture"))
/**
 * The three Ebs flags and Is64BitsOnly are declared Boolean and are read below with
 * deserializeBoolean.
 */
private val EBSOPTIMIZEDAVAILABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EbsOptimizedAvailable"))
private val EBSOPTIMIZEDBYDEFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EbsOptimizedByDefault"))
private val EBSSTORAGEONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EbsStorageOnly"))
private val INSTANCEFAMILYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceFamilyId"))
private val IS64BITSONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Is64BitsOnly"))
/**
 * MemoryGB is the only floating-point field, read with deserializeFloat, so a value such as 0.5
 * keeps its fraction. NumberOfDisks, StorageGB and VCPU are declared Integer and read with
 * deserializeInt.
 */
private val MEMORYGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MemoryGB"))
private val NUMBEROFDISKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfDisks"))
private val STORAGEGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("StorageGB"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))
private val VCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("VCPU"))
/**
 * Registering a descriptor here is what lets its branch in the loop match; the CborSerialName
 * trait names the whole structure.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SupportedInstanceType"))
    field(ARCHITECTURE_DESCRIPTOR)
    field(EBSOPTIMIZEDAVAILABLE_DESCRIPTOR)
    field(EBSOPTIMIZEDBYDEFAULT_DESCRIPTOR)
    field(EBSSTORAGEONLY_DESCRIPTOR)
    field(INSTANCEFAMILYID_DESCRIPTOR)
    field(IS64BITSONLY_DESCRIPTOR)
    field(MEMORYGB_DESCRIPTOR)
    field(NUMBEROFDISKS_DESCRIPTOR)
    field(STORAGEGB_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(VCPU_DESCRIPTOR)
}

fun deserializeSupportedInstanceTypeDocument(deserializer: CborDeserializer): SupportedInstanceType {
    val builder = SupportedInstanceType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHITECTURE_DESCRIPTOR.index -> builder.architecture = deserializeString()
                EBSOPTIMIZEDAVAILABLE_DESCRIPTOR.index -> builder.ebsOptimizedAvailable = deserializeBoolean()
                EBSOPTIMIZEDBYDEFAULT_DESCRIPTOR.index -> builder.ebsOptimizedByDefault = deserializeBoolean()
                EBSSTORAGEONLY_DESCRIPTOR.index -> builder.ebsStorageOnly = deserializeBoolean()
                INSTANCEFAMILYID_DESCRIPTOR.index -> builder.instanceFamilyId = deserializeString()
                IS64BITSONLY_DESCRIPTOR.index -> builder.is64BitsOnly = deserializeBoolean()
                // The Float-kind descriptor is paired with deserializeFloat; the value kind must
                // agree with the descriptor's SerialKind.
                MEMORYGB_DESCRIPTOR.index -> builder.memoryGb = deserializeFloat()
                NUMBEROFDISKS_DESCRIPTOR.index -> builder.numberOfDisks = deserializeInt()
                STORAGEGB_DESCRIPTOR.index -> builder.storageGb = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                VCPU_DESCRIPTOR.index -> builder.vcpu = deserializeInt()
                // A null index means no fields remain, which is the only exit from the loop.
                // Unknown keys are consumed by skipValue so that the keys after them stay aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors must follow the loop so it sees every field that was read, and it runs before
    // build produces the SupportedInstanceType.
    builder.correctErrors()
    return builder.build()
}
