/*
 * Reads one CBOR-encoded structure into a JobFlowExecutionStatusDetail. Each field descriptor
 * pairs a member's CBOR name with its kind, and the object descriptor groups them so the
 * deserializer can turn incoming keys into field indices. The function walks the fields in
 * whatever order they arrive, fills a builder, and then builds the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.JobFlowExecutionState
import aws.sdk.kotlin.services.emr.model.JobFlowExecutionStatusDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))
private val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndDateTime"))
private val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastStateChangeReason"))
private val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReadyDateTime"))
private val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartDateTime"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
/**
 * Registering the fields here gives each descriptor the index that the when branches below match
 * against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobFlowExecutionStatusDetail"))
    field(CREATIONDATETIME_DESCRIPTOR)
    field(ENDDATETIME_DESCRIPTOR)
    field(LASTSTATECHANGEREASON_DESCRIPTOR)
    field(READYDATETIME_DESCRIPTOR)
    field(STARTDATETIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

internal fun deserializeJobFlowExecutionStatusDetailDocument(deserializer: CborDeserializer): JobFlowExecutionStatusDetail {
    val builder = JobFlowExecutionStatusDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index ends the loop once the structure is used up. Keys that match no
            // descriptor go to skipValue, so extra fields in the input do not stop parsing.
            when(findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a value of 60 becomes one minute after
                // the epoch.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum arrives as a string and is mapped to JobFlowExecutionState.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { JobFlowExecutionState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
