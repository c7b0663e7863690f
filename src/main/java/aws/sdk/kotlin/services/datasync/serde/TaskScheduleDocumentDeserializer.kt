/*
 * Reads a CBOR-encoded TaskSchedule structure into the model: it walks the struct's fields,
 * matches each field index against the descriptors declared below, fills a builder and then builds
 * the result. The object descriptor registers both field descriptors, and their indices are the
 * values findNextFieldIndex is compared against.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ScheduleStatus
import aws.sdk.kotlin.services.datasync.model.TaskSchedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTaskScheduleDocument(deserializer: CborDeserializer): TaskSchedule {
    val builder = TaskSchedule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields with an unrecognised index are skipped rather than rejected, and a null index
            // marks the end of the struct, which ends the loop.
            when (findNextFieldIndex()) {
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                // Status is declared with the Enum kind but is read as a string and then mapped
                // through ScheduleStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ScheduleStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScheduleExpression"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskSchedule"))
    field(SCHEDULEEXPRESSION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
