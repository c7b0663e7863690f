/*
 * Reads one CBOR-encoded ImportsListItem into its model type. The descriptors give each key and
 * its kind, and OBJ_DESCRIPTOR groups them. deserializeImportsListItemDocument loops over the
 * struct and decodes each recognised key by kind: two epoch-second timestamps, an import id, a
 * status string mapped through ImportStatus, and a list of destination strings. Unknown keys are
 * skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ImportStatus
import aws.sdk.kotlin.services.cloudtrail.model.ImportsListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTimestamp"))
private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Destinations"))
private val IMPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImportId"))
private val IMPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImportStatus"))
private val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("UpdatedTimestamp"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ImportsListItem"))
    field(CREATEDTIMESTAMP_DESCRIPTOR)
    field(DESTINATIONS_DESCRIPTOR)
    field(IMPORTID_DESCRIPTOR)
    field(IMPORTSTATUS_DESCRIPTOR)
    field(UPDATEDTIMESTAMP_DESCRIPTOR)
}

internal fun deserializeImportsListItemDocument(deserializer: CborDeserializer): ImportsListItem {
    val builder = ImportsListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are read as TimestampFormat.EPOCH_SECONDS, so a number such as
                // 1700000000 counts as seconds, not milliseconds.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A fresh list is built each time this key appears. A repeated Destinations key
                // therefore replaces the earlier list rather than extending it.
                DESTINATIONS_DESCRIPTOR.index -> builder.destinations = deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element is rejected with DeserializationException, so the stored
                        // list holds only non-null strings. An empty CBOR array still yields an
                        // empty list.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Destinations'.")
                        col0.add(el0)
                    }
                    col0
                }
                IMPORTID_DESCRIPTOR.index -> builder.importId = deserializeString()
                // The raw status string goes to ImportStatus.fromValue, and the builder keeps
                // whatever that call returns.
                IMPORTSTATUS_DESCRIPTOR.index -> builder.importStatus = deserializeString().let { ImportStatus.fromValue(it) }
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
