/*
 * Decodes a CBOR refresh schedule map into a RefreshSchedule. The nested Frequency map is handed
 * to the frequency deserializer, Status is turned into its enum and TimeOfDay is kept as a string.
 * Keys that are absent leave the matching builder property unset.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.RefreshSchedule
import aws.sdk.kotlin.services.cloudtrail.model.RefreshScheduleStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Frequency"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TIMEOFDAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TimeOfDay"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RefreshSchedule"))
    field(FREQUENCY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TIMEOFDAY_DESCRIPTOR)
}

internal fun deserializeRefreshScheduleDocument(deserializer: CborDeserializer): RefreshSchedule {
    val builder = RefreshSchedule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested call reads from the same deserializer. It consumes the whole
                // Frequency map at the current position before this loop asks for its next key.
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = deserializeRefreshScheduleFrequencyDocument(deserializer)
                // Status comes as its string value and is mapped through
                // RefreshScheduleStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = RefreshScheduleStatus.fromValue(deserializeString())
                TIMEOFDAY_DESCRIPTOR.index -> builder.timeOfDay = deserializeString()
                // A null index marks the end of the map. Any other unknown key is skipped so
                // reading stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is passed through correctErrors before build, as in the other deserializers
    // here.
    builder.correctErrors()
    return builder.build()
}
