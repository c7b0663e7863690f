/*
 * Reads a TaskExecutionListEntry from CBOR. Status and TaskMode arrive as strings and are turned
 * into their enum types, while TaskExecutionArn stays a string. Any other field is skipped, and
 * the builder is finished only after the struct ends.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskExecutionListEntry
import aws.sdk.kotlin.services.datasync.model.TaskExecutionStatus
import aws.sdk.kotlin.services.datasync.model.TaskMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TaskExecutionArn"))
private val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TaskMode"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskExecutionListEntry"))
    field(STATUS_DESCRIPTOR)
    field(TASKEXECUTIONARN_DESCRIPTOR)
    field(TASKMODE_DESCRIPTOR)
}

internal fun deserializeTaskExecutionListEntryDocument(deserializer: CborDeserializer): TaskExecutionListEntry {
    val builder = TaskExecutionListEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Dispatches on the descriptor index of the next key. The loop ends only when
            // findNextFieldIndex returns null, which marks the close of the struct.
            when (findNextFieldIndex()) {
                // Both enum members are read with deserializeString and then converted with
                // fromValue, because the wire carries the enum's string form.
                STATUS_DESCRIPTOR.index -> builder.status = TaskExecutionStatus.fromValue(deserializeString())
                TASKEXECUTIONARN_DESCRIPTOR.index -> builder.taskExecutionArn = deserializeString()
                TASKMODE_DESCRIPTOR.index -> builder.taskMode = TaskMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after every field has been read; build then produces the result.
    builder.correctErrors()
    return builder.build()
}
