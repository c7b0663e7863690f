/*
 * Reads a WorkflowExecutionInfo from a CBOR map into a builder, matching each key to a field
 * descriptor and decoding the value by that field's kind. Nested execution, parent and workflow
 * type maps go to their own document deserializers on the same deserializer, so they all share one
 * stream position. Once the map ends, the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CloseStatus
import aws.sdk.kotlin.services.swf.model.ExecutionStatus
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeWorkflowExecutionInfoDocument(
    deserializer: CborDeserializer
): WorkflowExecutionInfo {
    val builder = WorkflowExecutionInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the descriptor whose name matches the next
            // key, or null when the map is exhausted. Unknown keys give any other value and fall
            // to skipValue, which consumes their value so the next read starts at a key.
            when (findNextFieldIndex()) {
                CANCELREQUESTED_DESCRIPTOR.index -> builder.cancelRequested = deserializeBoolean()
                CLOSESTATUS_DESCRIPTOR.index -> builder.closeStatus = CloseStatus.fromValue(deserializeString())
                // Timestamps arrive as epoch seconds, so a value of 90 becomes an instant 90
                // seconds after the epoch.
                CLOSETIMESTAMP_DESCRIPTOR.index -> builder.closeTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTION_DESCRIPTOR.index -> builder.execution = deserializeWorkflowExecutionDocument(deserializer)
                EXECUTIONSTATUS_DESCRIPTOR.index -> builder.executionStatus = ExecutionStatus.fromValue(deserializeString())
                PARENT_DESCRIPTOR.index -> builder.parent = deserializeWorkflowExecutionDocument(deserializer)
                STARTTIMESTAMP_DESCRIPTOR.index -> builder.startTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A tagList that is present but empty yields an empty list rather than leaving the
                // property unset, while an absent key leaves it unset.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col2 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A null element aborts the whole response rather than being dropped from
                        // the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tagList'.")
                        col2.add(deserializeString())
                    }
                    col2
                }
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the finished builder before build, so anything it adjusts shows up in the returned
    // value.
    builder.correctErrors()
    return builder.build()
}

private val CANCELREQUESTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("cancelRequested"))

private val CLOSESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("closeStatus"))

private val CLOSETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("closeTimestamp"))

private val EXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("execution"))

private val EXECUTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("executionStatus"))

private val PARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("parent"))

private val STARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTimestamp"))

private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tagList"))

private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))

/**
 * Registering each field here gives its descriptor the index that the when above compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionInfo"))
    field(CANCELREQUESTED_DESCRIPTOR)
    field(CLOSESTATUS_DESCRIPTOR)
    field(CLOSETIMESTAMP_DESCRIPTOR)
    field(EXECUTION_DESCRIPTOR)
    field(EXECUTIONSTATUS_DESCRIPTOR)
    field(PARENT_DESCRIPTOR)
    field(STARTTIMESTAMP_DESCRIPTOR)
    field(TAGLIST_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}
