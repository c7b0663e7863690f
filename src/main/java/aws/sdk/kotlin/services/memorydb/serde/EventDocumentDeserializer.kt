/*
 * Reads a CBOR-encoded Event into its builder. The date is read as an epoch-seconds timestamp, the
 * message and source name as strings, and the source type as a string converted through
 * SourceType.fromValue. Unrecognized keys are skipped, and the loop ends when findNextFieldIndex
 * reports no further field.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Event
import aws.sdk.kotlin.services.memorydb.model.SourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEventDocument(deserializer: CborDeserializer): Event {
    val builder = Event.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is decoded with TimestampFormat.EPOCH_SECONDS, so a wire value of 90
                // is read as 90 seconds past the epoch.
                DATE_DESCRIPTOR.index -> builder.date = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                SOURCENAME_DESCRIPTOR.index -> builder.sourceName = deserializeString()
                // The wire form is a plain string, and the SourceType value is produced from it by
                // SourceType.fromValue.
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString().let { SourceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field the payload supplied and every field left
    // unset.
    builder.correctErrors()
    return builder.build()
}

private val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("Date"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceName"))
/**
 * This field is declared with SerialKind.Enum, yet it is read through deserializeString in the
 * SourceType branch above.
 */
private val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SourceType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Event"))
    field(DATE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(SOURCENAME_DESCRIPTOR)
    field(SOURCETYPE_DESCRIPTOR)
}
