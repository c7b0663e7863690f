/*
 * Decodes one CBOR Event structure from a deserializer that the caller supplies and shares,
 * building an Event from the fields it finds. Each field is matched by the index registered in
 * OBJ_DESCRIPTOR. Nested Resources entries are read through deserializeResourceDocument on that
 * same deserializer, and unknown fields are skipped. The builder then goes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.Event
import aws.sdk.kotlin.services.cloudtrail.model.Resource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessKeyId"))
private val CLOUDTRAILEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CloudTrailEvent"))
private val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventId"))
private val EVENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventName"))
private val EVENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSource"))
/**
 * EventTime is the only timestamp field here. It is read below as epoch seconds rather than as a
 * string.
 */
private val EVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventTime"))
private val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReadOnly"))
private val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Resources"))
private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Username"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Event"))
    field(ACCESSKEYID_DESCRIPTOR)
    field(CLOUDTRAILEVENT_DESCRIPTOR)
    field(EVENTID_DESCRIPTOR)
    field(EVENTNAME_DESCRIPTOR)
    field(EVENTSOURCE_DESCRIPTOR)
    field(EVENTTIME_DESCRIPTOR)
    field(READONLY_DESCRIPTOR)
    field(RESOURCES_DESCRIPTOR)
    field(USERNAME_DESCRIPTOR)
}

/**
 * Reads the struct from the deserializer's current position, so the caller must have it positioned
 * at an Event value. Fields missing from the payload are never assigned here.
 */
fun deserializeEventDocument(deserializer: CborDeserializer): Event {
    val builder = Event.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSKEYID_DESCRIPTOR.index -> builder.accessKeyId = deserializeString()
                CLOUDTRAILEVENT_DESCRIPTOR.index -> builder.cloudTrailEvent = deserializeString()
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                EVENTNAME_DESCRIPTOR.index -> builder.eventName = deserializeString()
                EVENTSOURCE_DESCRIPTOR.index -> builder.eventSource = deserializeString()
                // The value is taken as seconds since the Unix epoch. For example, 60 decodes to
                // the instant one minute after the epoch.
                EVENTTIME_DESCRIPTOR.index -> builder.eventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeString()
                // Each Resources field fills a fresh list that is assigned whole. A repeated
                // Resources field therefore replaces the earlier list rather than extending it.
                RESOURCES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Resource>()
                    deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws DeserializationException instead of being
                            // added, so the list never holds nulls. Each present element is
                            // decoded as a nested Resource struct.
                            val el0 = if (nextHasValue()) {
                                deserializeResourceDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Resources'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.resources = col0
                }
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // Reaching the end of the Event struct ends the loop. Other unmatched indices have
                // their values skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop has consumed the whole struct, so it sees every field the
    // payload supplied.
    builder.correctErrors()
    return builder.build()
}
