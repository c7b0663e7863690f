/*
 * Turns one CBOR map into an IngestionStatus model. The five field descriptors are registered on
 * OBJ_DESCRIPTOR. The read loop asks findNextFieldIndex for the next known key, matches it against
 * each descriptor's index and stores the value in the builder. It ends when no key remains. Keys
 * it does not know are skipped, so extra fields in a response do not stop parsing.
 * builder.correctErrors() always runs before build(), whatever fields arrived.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.IngestionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val LATESTINGESTIONATTEMPTEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LatestIngestionAttemptEventID"))

private val LATESTINGESTIONATTEMPTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LatestIngestionAttemptTime"))

private val LATESTINGESTIONERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LatestIngestionErrorCode"))

private val LATESTINGESTIONSUCCESSEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LatestIngestionSuccessEventID"))

private val LATESTINGESTIONSUCCESSTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LatestIngestionSuccessTime"))

/**
 * The when branches below compare against each descriptor's index, so a field read by the loop has
 * to be registered here as well.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IngestionStatus"))
    field(LATESTINGESTIONATTEMPTEVENTID_DESCRIPTOR)
    field(LATESTINGESTIONATTEMPTTIME_DESCRIPTOR)
    field(LATESTINGESTIONERRORCODE_DESCRIPTOR)
    field(LATESTINGESTIONSUCCESSEVENTID_DESCRIPTOR)
    field(LATESTINGESTIONSUCCESSTIME_DESCRIPTOR)
}

public fun deserializeIngestionStatusDocument(deserializer: CborDeserializer): IngestionStatus {
    val builder = IngestionStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys can arrive in any order, and a key may be missing; a missing key leaves that
            // builder property unset.
            when (findNextFieldIndex()) {
                LATESTINGESTIONATTEMPTEVENTID_DESCRIPTOR.index -> builder.latestIngestionAttemptEventId = deserializeString()
                // Both timestamps are decoded as epoch seconds, not as formatted strings.
                LATESTINGESTIONATTEMPTTIME_DESCRIPTOR.index -> builder.latestIngestionAttemptTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LATESTINGESTIONERRORCODE_DESCRIPTOR.index -> builder.latestIngestionErrorCode = deserializeString()
                LATESTINGESTIONSUCCESSEVENTID_DESCRIPTOR.index -> builder.latestIngestionSuccessEventId = deserializeString()
                LATESTINGESTIONSUCCESSTIME_DESCRIPTOR.index -> builder.latestIngestionSuccessTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the map has no more entries, and it is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
