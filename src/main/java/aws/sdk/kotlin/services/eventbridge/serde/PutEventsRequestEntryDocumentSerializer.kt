/*
 * Writes one PutEventsRequestEntry as a CBOR struct into a serializer that the caller already
 * holds. It is called once per element of Entries from inside the PutEvents body serializer's
 * listField block. It never creates the serializer or turns it into a body. It only opens and
 * closes its own struct, so every field it writes lands nested inside the caller's list.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutEventsRequestEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Detail"))
private val DETAILTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DetailType"))
private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))
private val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Resources"))
private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Source"))
private val TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("Time"))
private val TRACEHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TraceHeader"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutEventsRequestEntry"))
    field(DETAIL_DESCRIPTOR)
    field(DETAILTYPE_DESCRIPTOR)
    field(EVENTBUSNAME_DESCRIPTOR)
    field(RESOURCES_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
    field(TIME_DESCRIPTOR)
    field(TRACEHEADER_DESCRIPTOR)
}

/**
 * Fields are written in the order below, which differs from the alphabetical order of the
 * descriptor declarations. Each one is keyed by its own CborSerialName, and a null property writes
 * nothing for that key.
 */
internal fun serializePutEventsRequestEntryDocument(serializer: Serializer, input: PutEventsRequestEntry): Unit = with(serializer) {
    beginStruct(OBJ_DESCRIPTOR).apply {
        input.time?.let {
            // The timestamp is encoded in epoch-seconds form rather than with a default format, so
            // the instant goes out as seconds since the epoch.
            field(TIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS)
        }
        input.source?.let {
            field(SOURCE_DESCRIPTOR, it)
        }
        input.resources?.let {
            listField(RESOURCES_DESCRIPTOR) {
                // Each resource is a bare string element. An empty list still writes the Resources
                // key with zero elements, whereas a null list omits the key.
                for (item in it) {
                    serializeString(item)
                }
            }
        }
        input.detailType?.let {
            field(DETAILTYPE_DESCRIPTOR, it)
        }
        input.detail?.let {
            field(DETAIL_DESCRIPTOR, it)
        }
        input.eventBusName?.let {
            field(EVENTBUSNAME_DESCRIPTOR, it)
        }
        input.traceHeader?.let {
            field(TRACEHEADER_DESCRIPTOR, it)
        }
    }.endStruct()
}
