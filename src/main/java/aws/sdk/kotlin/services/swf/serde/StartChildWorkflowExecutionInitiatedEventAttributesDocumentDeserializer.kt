/*
 * Reads one CBOR map into a StartChildWorkflowExecutionInitiatedEventAttributes value by pairing
 * each wire key with a field descriptor. The descriptors are registered in OBJ_DESCRIPTOR. The
 * reading function walks the map's entries, matches each entry's index against those descriptors
 * and stores the decoded value on a builder. Nested taskList and workflowType maps are handed to
 * their own document deserializers on the same CborDeserializer. The builder is corrected and
 * built only after the map has been fully read.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.StartChildWorkflowExecutionInitiatedEventAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Declared as an enum kind, but the value is read off the wire as a string and converted through
 * ChildPolicy.fromValue.
 */
private val CHILDPOLICY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))

private val CONTROL_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))

/**
 * This is the only numeric field here, so it is read with deserializeLong rather than as a string.
 */
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionStartToCloseTimeout"))

private val INPUT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))

private val LAMBDAROLE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("lambdaRole"))

/**
 * tagList is a list of strings, and each element is read inside its own list scope.
 */
private val TAGLIST_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("tagList"))

/**
 * taskList and workflowType are nested maps, so their kind is Struct and their contents are
 * decoded by separate document deserializers.
 */
private val TASKLIST_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))

private val TASKPRIORITY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))

private val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskStartToCloseTimeout"))

private val WORKFLOWID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

private val WORKFLOWTYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))

/**
 * Every field must be registered here, because the when branches compare findNextFieldIndex
 * against each descriptor's index.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartChildWorkflowExecutionInitiatedEventAttributes"))
    field(CHILDPOLICY_DESCRIPTOR)
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(LAMBDAROLE_DESCRIPTOR)
    field(TAGLIST_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
    field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

public fun deserializeStartChildWorkflowExecutionInitiatedEventAttributesDocument(deserializer: CborDeserializer):
        StartChildWorkflowExecutionInitiatedEventAttributes {
    val builder: StartChildWorkflowExecutionInitiatedEventAttributes.Builder =
            StartChildWorkflowExecutionInitiatedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map. Keys with no
        // matching descriptor fall to skipValue, so a map holding workflowId plus an unknown key
        // "extra" sets only workflowId and leaves every other builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHILDPOLICY_DESCRIPTOR.index -> builder.childPolicy =
                        ChildPolicy.fromValue(deserializeString())
                CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId =
                        deserializeLong()
                EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.executionStartToCloseTimeout =
                        deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                LAMBDAROLE_DESCRIPTOR.index -> builder.lambdaRole = deserializeString()
                // Every element must carry a value: ["a", "b"] yields a two-item list, while ["a",
                // null] throws DeserializationException and stops the whole struct.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tagList'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                TASKLIST_DESCRIPTOR.index -> builder.taskList = deserializeTaskListDocument(deserializer)
                TASKPRIORITY_DESCRIPTOR.index -> builder.taskPriority = deserializeString()
                TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.taskStartToCloseTimeout = deserializeString()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType =
                        deserializeWorkflowTypeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop so that it sees every value that was read, before build assembles
    // the result.
    builder.correctErrors()
    return builder.build()
}
