/*
 * Reads a TaskScheduleDetails from CBOR by looping over the struct's keys and filling a builder,
 * which is finished only after the loop ends. DisabledBy is read as a string and mapped to
 * ScheduleDisabledBy, DisabledReason is kept as raw text, and StatusUpdateTime is decoded as a
 * timestamp. Keys other than these three are skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ScheduleDisabledBy
import aws.sdk.kotlin.services.datasync.model.TaskScheduleDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DISABLEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DisabledBy"))
private val DISABLEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisabledReason"))
/**
 * The descriptor declares only the Timestamp kind, and the concrete encoding is chosen when the
 * value is read below.
 */
private val STATUSUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StatusUpdateTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskScheduleDetails"))
    field(DISABLEDBY_DESCRIPTOR)
    field(DISABLEDREASON_DESCRIPTOR)
    field(STATUSUPDATETIME_DESCRIPTOR)
}

fun deserializeTaskScheduleDetailsDocument(deserializer: CborDeserializer): TaskScheduleDetails {
    val builder = TaskScheduleDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISABLEDBY_DESCRIPTOR.index -> builder.disabledBy = ScheduleDisabledBy.fromValue(deserializeString())
                DISABLEDREASON_DESCRIPTOR.index -> builder.disabledReason = deserializeString()
                // The value is read as seconds since the Unix epoch, so a wire value of 90 becomes
                // an Instant 90 seconds after the epoch.
                STATUSUPDATETIME_DESCRIPTOR.index -> builder.statusUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Only matched keys assign to the builder, so a key absent from the input leaves
                // its property at the builder's default.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key is consumed and before build, so it acts on the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}
