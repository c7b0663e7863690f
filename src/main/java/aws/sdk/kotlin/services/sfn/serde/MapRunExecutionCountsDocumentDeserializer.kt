/*
 * Reads a MapRunExecutionCounts from a CBOR map of ten counters. Each key named in OBJ_DESCRIPTOR
 * is read with deserializeLong into the matching builder property, keys outside that list are
 * skipped, and the loop ends when the map runs out of keys. The descriptors and the when branches
 * must stay in step: a descriptor registered without a branch falls to skipValue and is silently
 * dropped.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.MapRunExecutionCounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * All ten counters are declared SerialKind.Long, matching the deserializeLong calls below, so each
 * is read as a 64-bit Kotlin Long.
 */
private val ABORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("aborted"))
private val FAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("failed"))
private val FAILURESNOTREDRIVABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("failuresNotRedrivable"))
private val PENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("pending"))
private val PENDINGREDRIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("pendingRedrive"))
private val RESULTSWRITTEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("resultsWritten"))
private val RUNNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("running"))
private val SUCCEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("succeeded"))
private val TIMEDOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("timedOut"))
private val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("total"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MapRunExecutionCounts"))
    field(ABORTED_DESCRIPTOR)
    field(FAILED_DESCRIPTOR)
    field(FAILURESNOTREDRIVABLE_DESCRIPTOR)
    field(PENDING_DESCRIPTOR)
    field(PENDINGREDRIVE_DESCRIPTOR)
    field(RESULTSWRITTEN_DESCRIPTOR)
    field(RUNNING_DESCRIPTOR)
    field(SUCCEEDED_DESCRIPTOR)
    field(TIMEDOUT_DESCRIPTOR)
    field(TOTAL_DESCRIPTOR)
}

internal fun deserializeMapRunExecutionCountsDocument(deserializer: CborDeserializer): MapRunExecutionCounts {
    val builder = MapRunExecutionCounts.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For a map holding total = 10, running = 3 and an unknown key extra, the loop sets
        // builder.total to 10 and builder.running to 3, skips extra, and stops on null; the other
        // eight counters stay unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ABORTED_DESCRIPTOR.index -> builder.aborted = deserializeLong()
                FAILED_DESCRIPTOR.index -> builder.failed = deserializeLong()
                FAILURESNOTREDRIVABLE_DESCRIPTOR.index -> builder.failuresNotRedrivable = deserializeLong()
                PENDING_DESCRIPTOR.index -> builder.pending = deserializeLong()
                PENDINGREDRIVE_DESCRIPTOR.index -> builder.pendingRedrive = deserializeLong()
                RESULTSWRITTEN_DESCRIPTOR.index -> builder.resultsWritten = deserializeLong()
                RUNNING_DESCRIPTOR.index -> builder.running = deserializeLong()
                SUCCEEDED_DESCRIPTOR.index -> builder.succeeded = deserializeLong()
                TIMEDOUT_DESCRIPTOR.index -> builder.timedOut = deserializeLong()
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeLong()
                // A key seen twice is read twice, and the later value overwrites the earlier one
                // on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
