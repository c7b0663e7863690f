/*
 * Reads a CBOR-encoded CapacityReservation structure into the model by matching each incoming
 * field against a descriptor and setting the corresponding builder property. The object descriptor
 * registers the seven fields so the struct reader can report which one comes next. The read loop
 * stores each value on the builder and builds the result once the struct is exhausted.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CapacityReservation
import aws.sdk.kotlin.services.athena.model.CapacityReservationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ALLOCATEDDPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("AllocatedDpus"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LASTALLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LastAllocation"))
private val LASTSUCCESSFULALLOCATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastSuccessfulAllocationTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TARGETDPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TargetDpus"))

/**
 * The read loop matches on each descriptor's index, so every field handled below must be
 * registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CapacityReservation"))
    field(ALLOCATEDDPUS_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTALLOCATION_DESCRIPTOR)
    field(LASTSUCCESSFULALLOCATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TARGETDPUS_DESCRIPTOR)
}

fun deserializeCapacityReservationDocument(deserializer: CborDeserializer) : CapacityReservation {
    val builder = CapacityReservation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null when the struct ends. Any index that matches no
            // branch falls to skipValue, so an unknown field is passed over rather than failing
            // the read.
            when(findNextFieldIndex()) {
                ALLOCATEDDPUS_DESCRIPTOR.index -> builder.allocatedDpus = deserializeInt()
                // Both timestamps are read as epoch seconds; for example, 1700000000 becomes an
                // Instant 1,700,000,000 seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTALLOCATION_DESCRIPTOR.index -> builder.lastAllocation = deserializeCapacityAllocationDocument(deserializer)
                LASTSUCCESSFULALLOCATIONTIME_DESCRIPTOR.index -> builder.lastSuccessfulAllocationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status arrives as a plain string and is mapped through
                // CapacityReservationStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { value -> CapacityReservationStatus.fromValue(value) }
                TARGETDPUS_DESCRIPTOR.index -> builder.targetDpus = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, once every field present in the input has
    // been set.
    builder.correctErrors()
    return builder.build()
}
