/*
 * Decodes an EventSource from a CBOR map. The loop asks for the next known key, sets the matching
 * builder property, and stops when no key is left; unknown keys are skipped. Strings are read
 * directly. CreationTime and ExpirationTime are read as epoch-seconds instants. State is read as a
 * string and turned into an EventSourceState.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventSource
import aws.sdk.kotlin.services.eventbridge.model.EventSourceState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedBy"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ExpirationTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
/**
 * It is declared as an Enum kind, but the loop reads it as plain text and converts it with
 * EventSourceState.fromValue.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("EventSource"))
    field(ARN_DESCRIPTOR)
    field(CREATEDBY_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(EXPIRATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

internal fun deserializeEventSourceDocument(deserializer: CborDeserializer): EventSource {
    val builder = EventSource.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The string is read before the lookup, so the value is consumed from the stream
                // whatever fromValue returns.
                STATE_DESCRIPTOR.index -> builder.state = EventSourceState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called after the loop, once every key present has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
