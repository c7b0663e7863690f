/*
 * Writes one PutPartnerEventsRequestEntry as a CBOR map for the PutPartnerEvents request body. The
 * operation serializer calls it once per element of Entries through asSdkSerializable. Each
 * property is written only when it is non-null, so an absent property produces no key rather than
 * a null value.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsRequestEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Detail"))
private val DETAILTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DetailType"))
private val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Resources"))
private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Source"))
private val TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("Time"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutPartnerEventsRequestEntry"))
    field(DETAIL_DESCRIPTOR)
    field(DETAILTYPE_DESCRIPTOR)
    field(RESOURCES_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
    field(TIME_DESCRIPTOR)
}

/**
 * Write order differs from the descriptor order; each value is written under its own named key.
 */
fun serializePutPartnerEventsRequestEntryDocument(serializer: Serializer, input: PutPartnerEventsRequestEntry) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Time is written as a numeric epoch-seconds value rather than a string; for example,
            // an instant 90 seconds after the epoch encodes as 90.
            input.time?.let { field(TIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
            input.source?.let { field(SOURCE_DESCRIPTOR, it) }
            // Resources becomes an array of strings in list order; an empty list still writes an
            // empty array.
            input.resources?.let { listField(RESOURCES_DESCRIPTOR) {
            input.resources.forEach {
            serializeString(it)
        }
        } }
            input.detailType?.let { field(DETAILTYPE_DESCRIPTOR, it) }
            input.detail?.let { field(DETAIL_DESCRIPTOR, it) }
    }
}
