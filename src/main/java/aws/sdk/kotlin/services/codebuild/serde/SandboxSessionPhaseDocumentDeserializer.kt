/*
 * Reads one SandboxSessionPhase structure from a CBOR stream, and the session deserializer calls
 * it for each element of its phases list. It follows the same descriptor-and-loop pattern: keys
 * are matched to registered descriptor indices, values are set on a builder, and unknown keys are
 * skipped. Its contexts list is handed element by element to the phase-context deserializer, which
 * reads from the shared CborDeserializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.PhaseContext
import aws.sdk.kotlin.services.codebuild.model.SandboxSessionPhase
import aws.sdk.kotlin.services.codebuild.model.StatusType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("contexts"))

/**
 * durationInSeconds is a signed 64-bit count read with deserializeLong.
 */
private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("durationInSeconds"))

private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))

/**
 * phaseStatus is declared with the Enum kind but arrives as a CBOR string, which
 * StatusType.fromValue converts at read time.
 */
private val PHASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("phaseStatus"))

private val PHASETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("phaseType"))

private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SandboxSessionPhase"))
    field(CONTEXTS_DESCRIPTOR)
    field(DURATIONINSECONDS_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(PHASESTATUS_DESCRIPTOR)
    field(PHASETYPE_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
}

/**
 * Unset properties keep the builder's defaults, so for a phase carrying only startTime, the
 * contexts, endTime and durationInSeconds properties stay unset.
 */
public fun deserializeSandboxSessionPhaseDocument(deserializer: CborDeserializer): SandboxSessionPhase {
    val builder = SandboxSessionPhase.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each contexts array that is present replaces any earlier value with a new list
                // in wire order, and an empty array gives an empty list.
                CONTEXTS_DESCRIPTOR.index -> builder.contexts = deserializer.deserializeList(CONTEXTS_DESCRIPTOR) {
                    val col0 = mutableListOf<PhaseContext>()
                    while (hasNextElement()) {
                        // A null element fails the whole phase, and through the caller's list loop
                        // it fails the whole session too.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'contexts'.")
                        val el0 = deserializePhaseContextDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeLong()
                // Start and end times are decoded as epoch seconds, and durationInSeconds is read
                // separately rather than computed from them.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PHASESTATUS_DESCRIPTOR.index -> builder.phaseStatus = StatusType.fromValue(deserializeString())
                PHASETYPE_DESCRIPTOR.index -> builder.phaseType = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Reading stops at the end of the phase struct, and unregistered keys fall through
                // to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This is called once the loop exits, just before build.
        builder.correctErrors()
            builder.build()
        }
    }
