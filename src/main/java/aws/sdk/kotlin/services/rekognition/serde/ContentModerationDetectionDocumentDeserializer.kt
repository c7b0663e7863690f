/*
 * Reads one ContentModerationDetection struct from a CBOR stream that a caller has already
 * positioned. The descriptors give each known key an index. The loop reads keys until the map ends
 * and stores each known value on a builder. The nested label is read from the same stream, and the
 * builder runs correctErrors before build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ContentModerationDetection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The key names must match the wire names exactly. Any other key counts as unknown and is skipped.
 */
private val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("DurationMillis"))
private val ENDTIMESTAMPMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("EndTimestampMillis"))
private val MODERATIONLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ModerationLabel"))
private val STARTTIMESTAMPMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("StartTimestampMillis"))
private val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Timestamp"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ContentModerationDetection"))
    field(DURATIONMILLIS_DESCRIPTOR)
    field(ENDTIMESTAMPMILLIS_DESCRIPTOR)
    field(MODERATIONLABEL_DESCRIPTOR)
    field(STARTTIMESTAMPMILLIS_DESCRIPTOR)
    field(TIMESTAMP_DESCRIPTOR)
}

internal fun deserializeContentModerationDetectionDocument(deserializer: CborDeserializer): ContentModerationDetection {
    val builder = ContentModerationDetection.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. If a key appears twice, the later assignment overwrites
        // the earlier one.
        loop@while (true) {
            // findNextFieldIndex returns the descriptor index of the next key, or null once the
            // map has no more entries.
            when (findNextFieldIndex()) {
                DURATIONMILLIS_DESCRIPTOR.index -> builder.durationMillis = deserializeLong()
                ENDTIMESTAMPMILLIS_DESCRIPTOR.index -> builder.endTimestampMillis = deserializeLong()
                // The nested struct is read from the same deserializer, so the stream moves past
                // the whole label before the next key is looked up.
                MODERATIONLABEL_DESCRIPTOR.index -> builder.moderationLabel = deserializer.deserializeModerationLabelDocument()
                STARTTIMESTAMPMILLIS_DESCRIPTOR.index -> builder.startTimestampMillis = deserializeLong()
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared in the map stay at the builder's initial values until this call
    // and build.
    builder.correctErrors()
    return builder.build()
}
