/*
 * Writes a StartChildWorkflowExecutionDecisionAttributes value as a CBOR struct. Each field
 * descriptor pairs a CBOR key with its serial kind, and OBJ_DESCRIPTOR groups them under the
 * struct's name. The function opens the struct, writes each member that has a value,
 * then closes it. Nested workflowType and taskList values are handed to their own document
 * serializers, childPolicy is written as its string value, and tagList is written as a list of
 * strings.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartChildWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * childPolicy has the Enum kind, but the function writes its underlying string value rather than
 * the enum object.
 */
private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionStartToCloseTimeout"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lambdaRole"))
private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tagList"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))
private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))
private val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskStartToCloseTimeout"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))

/**
 * Registering fields here does not set the output order; keys are written in the order the
 * function below calls field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartChildWorkflowExecutionDecisionAttributes"))
    field(CHILDPOLICY_DESCRIPTOR)
    field(CONTROL_DESCRIPTOR)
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

/**
 * Null optional members are left out entirely rather than written as null, so the output holds
 * only keys that have values.
 */
public fun serializeStartChildWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: StartChildWorkflowExecutionDecisionAttributes) {
    // objOriginal and objSerializer are the same object, and endStruct must run on it after the
    // last field or the struct is left open.
    val objOriginal = serializer.beginStruct(OBJ_DESCRIPTOR)
    val objSerializer = objOriginal
    input.workflowType?.let { objSerializer.field(WORKFLOWTYPE_DESCRIPTOR, it, ::serializeWorkflowTypeDocument) }
    // workflowId is the only member written without a null check, so every input must carry it.
    objSerializer.field(WORKFLOWID_DESCRIPTOR, input.workflowId)
    input.control?.let { objSerializer.field(CONTROL_DESCRIPTOR, it) }
    input.input?.let { objSerializer.field(INPUT_DESCRIPTOR, it) }
    input.executionStartToCloseTimeout?.let { objSerializer.field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
    input.taskList?.let { objSerializer.field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
    input.taskPriority?.let { objSerializer.field(TASKPRIORITY_DESCRIPTOR, it) }
    input.taskStartToCloseTimeout?.let { objSerializer.field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
    // The value property gives the enum's wire string, so an enum like ABANDON is written as that
    // text.
    input.childPolicy?.let { objSerializer.field(CHILDPOLICY_DESCRIPTOR, it.value) }
    // A null tagList leaves out the key, while an empty list still writes the key with an array of
    // zero elements.
    if (input.tagList != null) {
        objSerializer.listField(TAGLIST_DESCRIPTOR) {
            for (el0 in input.tagList) {
                // Each tag is written as a bare string element inside the list opened by
                // listField.
                serializeString(el0)
            }
        }
    }
    input.lambdaRole?.let { objSerializer.field(LAMBDAROLE_DESCRIPTOR, it) }
    objOriginal.endStruct()
}
