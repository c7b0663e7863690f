/*
 * Writes the attributes of a continue-as-new decision as a CBOR map; members that are not set are left out.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ContinueAsNewWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Encodes a continue-as-new decision's attributes into the current CBOR struct. Nine descriptors
 * fix the key names and kinds, and OBJ_DESCRIPTOR registers them. The function checks each member:
 * a null member writes no key, and a set member is written in descriptor order. Enums go out as
 * their wire strings, the tag list as a CBOR array, and the task list and workflow type through
 * their own document serializers.
 */
private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))
private val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionStartToCloseTimeout"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lambdaRole"))
private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tagList"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))
private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))
private val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskStartToCloseTimeout"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ContinueAsNewWorkflowExecutionDecisionAttributes"))
    field(CHILDPOLICY_DESCRIPTOR)
    field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(LAMBDAROLE_DESCRIPTOR)
    field(TAGLIST_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
    field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

/**
 * The caller supplies the serializer, so this map is written at wherever that serializer is
 * currently positioned, for example inside an enclosing request struct.
 */
internal fun serializeContinueAsNewWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: ContinueAsNewWorkflowExecutionDecisionAttributes) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value is the enum's wire string, so the child policy is written as text and not as an
        // ordinal.
        input.childPolicy?.let { field(CHILDPOLICY_DESCRIPTOR, it.value) }
        input.executionStartToCloseTimeout?.let { field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.lambdaRole?.let { field(LAMBDAROLE_DESCRIPTOR, it) }
        // The tags are written in list order, one string element each. An empty but non-null list
        // still produces an empty array, because only null skips the key.
        input.tagList?.let { list -> listField(TAGLIST_DESCRIPTOR) { list.forEach { serializeString(it) } } }
        // The function reference writes the nested task-list map inside this struct's entry.
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.taskPriority?.let { field(TASKPRIORITY_DESCRIPTOR, it) }
        input.taskStartToCloseTimeout?.let { field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        // Like the task list, the workflow type is written as a nested map by its own serializer.
        input.workflowType?.let { field(WORKFLOWTYPE_DESCRIPTOR, it, ::serializeWorkflowTypeDocument) }
    }
}
