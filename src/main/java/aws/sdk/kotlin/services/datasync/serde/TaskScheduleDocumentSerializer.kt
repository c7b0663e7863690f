/*
 * Writes a TaskSchedule as one struct under the names "ScheduleExpression" and "Status": it opens
 * the struct from OBJ_DESCRIPTOR, writes each field through its descriptor, then closes it.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskSchedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeTaskScheduleDocument(serializer: Serializer, input: TaskSchedule) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // ScheduleExpression is always written, with no null check. Only status is left out when it is
    // null.
    objSerializer.field(SCHEDULEEXPRESSION_DESCRIPTOR, input.scheduleExpression)
    // Status is written as its value string, the form the deserializer turns back into a
    // ScheduleStatus through fromValue.
    input.status?.let { objSerializer.field(STATUS_DESCRIPTOR, it.value) }
    // Comes after both field calls, so the struct is closed only once every field is written.
    objSerializer.endStruct()
}

private val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScheduleExpression"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

/**
 * These names and kinds match the deserializer's descriptors, so a written schedule reads back
 * under the same keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskSchedule"))
    field(SCHEDULEEXPRESSION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
