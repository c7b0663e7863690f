/*
 * Decodes a CBOR InstanceTimeline map into its model, reading up to three timestamps that are all
 * encoded as epoch seconds. The InstanceStatus deserializer calls it for its Timeline field, and
 * it reads from the same deserializer at that deserializer's current position.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceTimeline
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * All three descriptors are only tagged as SerialKind.Timestamp; the wire format is chosen when
 * each value is read.
 */
private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))
private val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndDateTime"))
private val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReadyDateTime"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceTimeline"))
    field(CREATIONDATETIME_DESCRIPTOR)
    field(ENDDATETIME_DESCRIPTOR)
    field(READYDATETIME_DESCRIPTOR)
}

internal fun deserializeInstanceTimelineDocument(deserializer: CborDeserializer): InstanceTimeline {
    val builder = InstanceTimeline.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can come in any order, and any timestamp that is absent stays unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // With EPOCH_SECONDS, the value counts seconds from the Unix epoch, so 0 is the
                // epoch itself and 60 is one minute after it.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of this map, which lets the caller go on with its own
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built only after every key in the map has been consumed.
    builder.correctErrors()
    return builder.build()
}
