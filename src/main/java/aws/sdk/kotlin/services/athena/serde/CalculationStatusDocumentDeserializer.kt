/*
 * Reads a CalculationStatus from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CalculationExecutionState
import aws.sdk.kotlin.services.athena.model.CalculationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Both timestamps use the Timestamp kind and are read below as epoch seconds, so a value of 60
 * decodes to one minute after the epoch.
 */
private val COMPLETIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CompletionDateTime"))
/**
 * State is an enum carried as a string on the wire and mapped through
 * CalculationExecutionState.fromValue.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateChangeReason"))
private val SUBMISSIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmissionDateTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CalculationStatus"))
    field(COMPLETIONDATETIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
    field(SUBMISSIONDATETIME_DESCRIPTOR)
}

internal fun deserializeCalculationStatusDocument(deserializer: CborDeserializer): CalculationStatus {
    val builder = CalculationStatus.Builder()
    // Walks the map key by key: each known key fills its builder member, unknown keys are skipped,
    // and a null index, meaning no keys remain, ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Reads the timestamp as seconds since the epoch, the same format used for
                // SubmissionDateTime below.
                COMPLETIONDATETIME_DESCRIPTOR.index -> builder.completionDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = CalculationExecutionState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeString()
                SUBMISSIONDATETIME_DESCRIPTOR.index -> builder.submissionDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called before build; its return value is not used.
    builder.correctErrors()
    return builder.build()
}
