/*
 * Reads an InstanceGroupTimeline from CBOR by walking the struct's fields one at a time, matching
 * each against three timestamp descriptors and storing the decoded instant on a builder. The same
 * descriptor objects are used both to build OBJ_DESCRIPTOR and as the keys the loop compares field
 * indices against. The builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupTimeline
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
 * The loop below matches on each field descriptor's index, so a field is only recognised if its
 * descriptor is registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceGroupTimeline"))
    field(CREATIONDATETIME_DESCRIPTOR)
    field(ENDDATETIME_DESCRIPTOR)
    field(READYDATETIME_DESCRIPTOR)
}

internal fun deserializeInstanceGroupTimelineDocument(deserializer: CborDeserializer): InstanceGroupTimeline {
    val builder = InstanceGroupTimeline.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // All three timestamps are read as epoch seconds, so a wire value of 90 becomes an
                // instant 90 seconds after the epoch.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index ends the struct. Any field without a descriptor is skipped, so
                // extra keys do not fail the read. Absent fields leave their builder property
                // unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
