/*
 * Reads a CapacityAllocation out of a CBOR struct by matching each key it meets against four field
 * descriptors and copying the decoded value into a builder. Keys may arrive in any order,
 * unrecognized ones are skipped, and the loop ends when no further field index is returned.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CapacityAllocation
import aws.sdk.kotlin.services.athena.model.CapacityAllocationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val REQUESTCOMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("RequestCompletionTime"))
private val REQUESTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("RequestTime"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))
/**
 * findNextFieldIndex can only report the indexes of fields registered here, so a field missing
 * from this builder would fall to the skipValue branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CapacityAllocation"))
    field(REQUESTCOMPLETIONTIME_DESCRIPTOR)
    field(REQUESTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
}

internal fun deserializeCapacityAllocationDocument(deserializer: CborDeserializer): CapacityAllocation {
    val builder = CapacityAllocation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are decoded as epoch seconds, and a field absent from the input
                // leaves its builder property unset.
                REQUESTCOMPLETIONTIME_DESCRIPTOR.index -> builder.requestCompletionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REQUESTTIME_DESCRIPTOR.index -> builder.requestTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The wire string is mapped through CapacityAllocationStatus.fromValue instead of
                // being stored as raw text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { CapacityAllocationStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole struct has been consumed and before build, so it sees every field
    // that was decoded.
    builder.correctErrors()
    return builder.build()
}
