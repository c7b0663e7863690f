/*
 * Reads a StepTimeline from a CBOR map. Each of its three timestamp keys becomes an instant on a
 * builder, and the builder is finished after the map ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepTimeline
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))
private val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndDateTime"))
private val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartDateTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepTimeline"))
    field(CREATIONDATETIME_DESCRIPTOR)
    field(ENDDATETIME_DESCRIPTOR)
    field(STARTDATETIME_DESCRIPTOR)
}

internal fun deserializeStepTimelineDocument(deserializer: CborDeserializer): StepTimeline {
    val builder = StepTimeline.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every timestamp is read as seconds since the Unix epoch, not milliseconds. So
                // two values 60 apart decode to instants one minute apart.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A timestamp missing from the map is simply not assigned here. Unknown keys are
                // skipped, and null ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after parsing and before build.
    builder.correctErrors()
    return builder.build()
}
