/*
 * Reads a MapRunItemCounts structure from a CBOR stream into its model. Ten Long field
 * descriptors, each tied to a CBOR key such as "total" or "timedOut", are gathered into one object
 * descriptor. The function walks the struct with that descriptor, matches each incoming key's
 * index and stores the decoded Long in the builder. Fields may arrive in any order, unlisted keys
 * are skipped, and once the struct ends the builder is corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.MapRunItemCounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Every count is declared as SerialKind.Long and read back with deserializeLong, so the descriptor
 * kind and the read call stay matched.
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

/**
 * findNextFieldIndex matches incoming keys against the fields registered here; a key not in this
 * list gets no named branch and falls to the else arm.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MapRunItemCounts"))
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

fun deserializeMapRunItemCountsDocument(deserializer: CborDeserializer): MapRunItemCounts {
    val builder = MapRunItemCounts.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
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
                // A null index means the struct has no more fields and is the only way out of the
                // loop. Any other unmatched index has its value skipped, so the next read starts
                // at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after the whole struct is read, so it sees every field that did or did not
    // arrive; an empty struct reaches here with no property set.
    builder.correctErrors()
    return builder.build()
}
