/*
 * Decodes one CBOR map into a RemediationExecutionStep, the element type of a status's StepDetails
 * list. A loop asks for the next known field index, reads the matching value into a builder, skips
 * values under unrecognised keys, and stops when no entries remain; the builder is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationExecutionStep
import aws.sdk.kotlin.services.configservice.model.RemediationExecutionStepState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartTime"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StopTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemediationExecutionStep"))
    field(ERRORMESSAGE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STOPTIME_DESCRIPTOR)
}

internal fun deserializeRemediationExecutionStepDocument(deserializer: CborDeserializer): RemediationExecutionStep {
    val builder = RemediationExecutionStep.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Read as epoch seconds: 90 becomes ninety seconds past the Unix epoch; StopTime
                // below uses the same format.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The state string is converted by RemediationExecutionStepState.fromValue, a
                // different enum from the status-level state.
                STATE_DESCRIPTOR.index -> builder.state = RemediationExecutionStepState.fromValue(deserializeString())
                STOPTIME_DESCRIPTOR.index -> builder.stopTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // findNextFieldIndex returns null once the map is exhausted; a key it cannot
                // match, such as an extra key, falls to skipValue so the stream stays aligned for
                // the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
