/*
 * Builds a SessionStatus from a CBOR map that holds four timestamps, a state and a reason. Each
 * key is mapped to a descriptor index, decoded according to its kind and stored on the builder.
 * Unmatched keys are skipped, and a null index ends the struct. After the loop the builder is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.SessionState
import aws.sdk.kotlin.services.athena.model.SessionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndDateTime"))
private val IDLESINCEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("IdleSinceDateTime"))
private val LASTMODIFIEDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedDateTime"))
private val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartDateTime"))
/**
 * Declared with the Enum kind, but the loop reads it as a string and converts it with
 * SessionState.fromValue.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateChangeReason"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SessionStatus"))
    field(ENDDATETIME_DESCRIPTOR)
    field(IDLESINCEDATETIME_DESCRIPTOR)
    field(LASTMODIFIEDDATETIME_DESCRIPTOR)
    field(STARTDATETIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
}

public fun deserializeSessionStatusDocument(deserializer: CborDeserializer): SessionStatus {
    var builder = SessionStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All four timestamps use EPOCH_SECONDS, so a value of 60 is read as one minute
                // after the Unix epoch, not 60 milliseconds.
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IDLESINCEDATETIME_DESCRIPTOR.index -> builder.idleSinceDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDDATETIME_DESCRIPTOR.index -> builder.lastModifiedDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw text is read first and then converted, so the builder holds a
                // SessionState rather than the string.
                STATE_DESCRIPTOR.index -> builder.state = SessionState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeString()
                // Reaching the end of the map is the only way out of this otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after every present field has been assigned, and just before the builder produces
    // the result.
    builder.correctErrors()
    return builder.build()
}
