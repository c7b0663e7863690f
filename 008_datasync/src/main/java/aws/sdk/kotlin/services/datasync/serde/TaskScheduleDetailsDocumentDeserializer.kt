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

internal fun deserializeTaskScheduleDetailsDocument(deserializer: CborDeserializer): TaskScheduleDetails {
    val builder = TaskScheduleDetails.Builder()
    // Fields may arrive in any order. Keys not listed in OBJ_DESCRIPTOR are skipped, so extra
    // members in a payload do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISABLEDBY_DESCRIPTOR.index -> builder.disabledBy = ScheduleDisabledBy.fromValue(deserializeString())
                DISABLEDREASON_DESCRIPTOR.index -> builder.disabledReason = deserializeString()
                // The timestamp is read as epoch seconds, e.g. 90 decodes to one minute thirty
                // seconds after the Unix epoch.
                STATUSUPDATETIME_DESCRIPTOR.index -> builder.statusUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read and before build, so it sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskScheduleDetails"))
    field(DISABLEDBY_DESCRIPTOR)
    field(DISABLEDREASON_DESCRIPTOR)
    field(STATUSUPDATETIME_DESCRIPTOR)
}

private val DISABLEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DisabledBy"))

private val DISABLEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisabledReason"))

private val STATUSUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StatusUpdateTime"))
