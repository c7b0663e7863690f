/*
 * Reads one CBOR-encoded StepExecutionStatusDetail map into its model object. The descriptors list
 * the five wire keys. deserializeStepExecutionStatusDetailDocument loops over the map's keys,
 * assigns each recognized one to a builder and skips the rest until the map ends. Timestamps are
 * read as epoch seconds, and the state is read as a string and mapped through
 * StepExecutionState.fromValue.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepExecutionState
import aws.sdk.kotlin.services.emr.model.StepExecutionStatusDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared as Timestamp, but the read below fixes the encoding as EPOCH_SECONDS. A wire value of
 * 1700000000 therefore becomes the instant 1,700,000,000 seconds after the Unix epoch.
 */
private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))

private val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndDateTime"))

private val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastStateChangeReason"))

private val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartDateTime"))

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepExecutionStatusDetail"))
    field(CREATIONDATETIME_DESCRIPTOR)
    field(ENDDATETIME_DESCRIPTOR)
    field(LASTSTATECHANGEREASON_DESCRIPTOR)
    field(STARTDATETIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

public fun deserializeStepExecutionStatusDetailDocument(deserializer: CborDeserializer): StepExecutionStatusDetail {
    var builder = StepExecutionStatusDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the map, which breaks the labeled
            // loop. Fields missing from the map stay unset on the builder.
            when(findNextFieldIndex()) {
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = StepExecutionState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, once all present keys are assigned, and before build().
    builder.correctErrors()
    return builder.build()
}
