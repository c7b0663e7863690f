/*
 * Reads one CBOR map into a WorkflowExecutionStartedEventAttributes, key by key, into a builder.
 * It follows the same descriptor-and-index dispatch as the other event-attribute readers, but it
 * also handles two enum-like strings, three nested structs and a list of strings. Nested structs
 * are handed to their own document readers through the shared deserializer, so the stream position
 * carries straight through them. The builder gets correctErrors and then build once the map ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionStartedEventAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Declared with the Enum kind, but the value is read off the wire as a plain string and converted
 * in the read loop.
 */
private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))
private val CONTINUEDEXECUTIONRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("continuedExecutionRunId"))
private val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionStartToCloseTimeout"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lambdaRole"))
private val PARENTINITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("parentInitiatedEventId"))
private val PARENTWORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("parentWorkflowExecution"))
/**
 * A List-kind descriptor; it is passed to deserializeList below, which uses it to open the CBOR
 * array for tagList.
 */
private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tagList"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))
private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))
private val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskStartToCloseTimeout"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))

/**
 * Registration here assigns the indexes that the when-branches match on, so every descriptor used
 * in the loop must appear in this list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionStartedEventAttributes"))
    field(CHILDPOLICY_DESCRIPTOR)
    field(CONTINUEDEXECUTIONRUNID_DESCRIPTOR)
    field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(LAMBDAROLE_DESCRIPTOR)
    field(PARENTINITIATEDEVENTID_DESCRIPTOR)
    field(PARENTWORKFLOWEXECUTION_DESCRIPTOR)
    field(TAGLIST_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
    field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

fun deserializeWorkflowExecutionStartedEventAttributesDocument(deserializer: CborDeserializer): WorkflowExecutionStartedEventAttributes {
    val builder = WorkflowExecutionStartedEventAttributes.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is turned into a ChildPolicy by fromValue; whatever fromValue
                // does with a string it doesn't recognize is what ends up in the builder.
                CHILDPOLICY_DESCRIPTOR.index -> builder.childPolicy = ChildPolicy.fromValue(deserializeString())
                CONTINUEDEXECUTIONRUNID_DESCRIPTOR.index -> builder.continuedExecutionRunId = deserializeString()
                EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.executionStartToCloseTimeout = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                LAMBDAROLE_DESCRIPTOR.index -> builder.lambdaRole = deserializeString()
                PARENTINITIATEDEVENTID_DESCRIPTOR.index -> builder.parentInitiatedEventId = deserializeLong()
                // Nested structs are read through the outer deserializer, which is positioned at
                // this field's value, so the nested reader consumes exactly that sub-map.
                PARENTWORKFLOWEXECUTION_DESCRIPTOR.index -> builder.parentWorkflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                // Builds a fresh list for each occurrence of the key, so if tagList appears twice
                // the second list replaces the first rather than extending it.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected outright. For example, the array ["a", null]
                        // fails on the second element instead of producing a list that contains a
                        // null.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tagList'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    // An empty array leaves the loop at once and yields an empty list, not null.
                    col0
                }
                TASKLIST_DESCRIPTOR.index -> builder.taskList = deserializeTaskListDocument(deserializer)
                TASKPRIORITY_DESCRIPTOR.index -> builder.taskPriority = deserializeString()
                TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.taskStartToCloseTimeout = deserializeString()
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                // null ends the map; any key without a descriptor, such as a new service field, is
                // skipped so that parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
