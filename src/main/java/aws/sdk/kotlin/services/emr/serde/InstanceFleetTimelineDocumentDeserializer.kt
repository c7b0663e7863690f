/*
 * Reads a CBOR-encoded InstanceFleetTimeline structure by repeatedly asking the deserializer for
 * the next known field and storing each timestamp on a builder. Fields are matched by descriptor
 * index, so key order in the input does not matter. Unknown keys are skipped, and the builder's
 * correctErrors runs before build produces the model.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetTimeline
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))
private val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndDateTime"))
private val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReadyDateTime"))
/**
 * The object descriptor registers the three timestamp fields, which lets findNextFieldIndex map an
 * incoming CBOR key to one of their indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetTimeline"))
    field(CREATIONDATETIME_DESCRIPTOR)
    field(ENDDATETIME_DESCRIPTOR)
    field(READYDATETIME_DESCRIPTOR)
}

internal fun deserializeInstanceFleetTimelineDocument(deserializer: CborDeserializer): InstanceFleetTimeline {
    val builder = InstanceFleetTimeline.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All three timestamps are decoded as epoch seconds into Instant values; a field
                // that never appears leaves its builder property unset.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the structure has no more fields, so the loop ends; skipValue
                // consumes the value of an unrecognized key so the reader stays aligned on the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
