/*
 * Reads one TaskListEntry from CBOR by filling a builder as each key is matched to a descriptor,
 * then correcting and building it. Status and TaskMode arrive as strings and are turned into enum
 * values with fromValue.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskListEntry
import aws.sdk.kotlin.services.datasync.model.TaskMode
import aws.sdk.kotlin.services.datasync.model.TaskStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskArn"))

private val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TaskMode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TaskListEntry"))
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TASKARN_DESCRIPTOR)
    field(TASKMODE_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeTaskListEntryDocument(): TaskListEntry {
    val builder = TaskListEntry.Builder()
    
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order. A null index means the struct has ended and stops the
        // loop. An unmatched key has its value skipped so that reading stays aligned on the next
        // key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TaskStatus.fromValue(it) }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                TASKMODE_DESCRIPTOR.index -> builder.taskMode = deserializeString().let { TaskMode.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so the entry is built from the corrected builder.
    builder.correctErrors()
    return builder.build()
}
