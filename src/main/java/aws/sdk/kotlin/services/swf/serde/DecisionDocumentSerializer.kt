/*
 * Writes one Decision model as a struct of CBOR-named fields through the runtime Serializer.
 * Fourteen private field descriptors give each wire key and its kind, and OBJ_DESCRIPTOR groups
 * them under the "Decision" trait. serializeDecisionDocument opens a struct with that descriptor,
 * writes the required decision type, then hands each non-null attribute struct to its own document
 * serializer before closing the struct. The descriptors are built once when the file loads and are
 * reused on every call.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.Decision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Each attribute descriptor pairs SerialKind.Struct with a CborSerialName that becomes the output
 * key, so changing the string changes the key on the wire.
 */
private val CANCELTIMERDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cancelTimerDecisionAttributes"))
private val CANCELWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("cancelWorkflowExecutionDecisionAttributes"))
private val COMPLETEWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("completeWorkflowExecutionDecisionAttributes"))
private val CONTINUEASNEWWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("continueAsNewWorkflowExecutionDecisionAttributes"))
/**
 * decisionType is the only Enum-kind field, and it is written from the enum's value property
 * rather than as a nested struct.
 */
private val DECISIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("decisionType"))
private val FAILWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("failWorkflowExecutionDecisionAttributes"))
private val RECORDMARKERDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("recordMarkerDecisionAttributes"))
private val REQUESTCANCELACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("requestCancelActivityTaskDecisionAttributes"))
private val REQUESTCANCELEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("requestCancelExternalWorkflowExecutionDecisionAttributes"))
private val SCHEDULEACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scheduleActivityTaskDecisionAttributes"))
private val SCHEDULELAMBDAFUNCTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scheduleLambdaFunctionDecisionAttributes"))
private val SIGNALEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("signalExternalWorkflowExecutionDecisionAttributes"))
private val STARTCHILDWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("startChildWorkflowExecutionDecisionAttributes"))
private val STARTTIMERDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("startTimerDecisionAttributes"))

/**
 * Lists every descriptor that serializeDecisionDocument writes, so a new attribute needs its own
 * descriptor val, a field(...) line here and a write call below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Decision"))
    field(CANCELTIMERDECISIONATTRIBUTES_DESCRIPTOR)
    field(CANCELWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
    field(COMPLETEWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
    field(CONTINUEASNEWWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
    field(DECISIONTYPE_DESCRIPTOR)
    field(FAILWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
    field(RECORDMARKERDECISIONATTRIBUTES_DESCRIPTOR)
    field(REQUESTCANCELACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR)
    field(REQUESTCANCELEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
    field(SCHEDULEACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR)
    field(SCHEDULELAMBDAFUNCTIONDECISIONATTRIBUTES_DESCRIPTOR)
    field(SIGNALEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
    field(STARTCHILDWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
    field(STARTTIMERDECISIONATTRIBUTES_DESCRIPTOR)
}

/**
 * Writes decisionType every time, then checks the thirteen optional attribute structs in turn and
 * writes only those that are set, so a null attribute produces no key at all. For example, a
 * Decision whose only set attribute is startTimerDecisionAttributes yields two entries:
 * decisionType and startTimerDecisionAttributes. The code does not check whether the attributes
 * match decisionType, so it writes whatever combination the model holds.
 */
fun serializeDecisionDocument(serializer: Serializer, input: Decision) {
    // Every field write goes through objSerializer until endStruct closes it.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // This is read without a null check, so decisionType is always written first, whatever its
    // alphabetical place in OBJ_DESCRIPTOR.
    objSerializer.field(DECISIONTYPE_DESCRIPTOR, input.decisionType.value)
    // Each let runs only for a non-null attribute and passes the nested value, with a function
    // reference to its document serializer, under this key.
    input.scheduleActivityTaskDecisionAttributes?.let { objSerializer.field(SCHEDULEACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeScheduleActivityTaskDecisionAttributesDocument) }
    input.requestCancelActivityTaskDecisionAttributes?.let { objSerializer.field(REQUESTCANCELACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeRequestCancelActivityTaskDecisionAttributesDocument) }
    input.completeWorkflowExecutionDecisionAttributes?.let { objSerializer.field(COMPLETEWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeCompleteWorkflowExecutionDecisionAttributesDocument) }
    input.failWorkflowExecutionDecisionAttributes?.let { objSerializer.field(FAILWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeFailWorkflowExecutionDecisionAttributesDocument) }
    input.cancelWorkflowExecutionDecisionAttributes?.let { objSerializer.field(CANCELWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeCancelWorkflowExecutionDecisionAttributesDocument) }
    input.continueAsNewWorkflowExecutionDecisionAttributes?.let { objSerializer.field(CONTINUEASNEWWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeContinueAsNewWorkflowExecutionDecisionAttributesDocument) }
    input.recordMarkerDecisionAttributes?.let { objSerializer.field(RECORDMARKERDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeRecordMarkerDecisionAttributesDocument) }
    input.startTimerDecisionAttributes?.let { objSerializer.field(STARTTIMERDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeStartTimerDecisionAttributesDocument) }
    input.cancelTimerDecisionAttributes?.let { objSerializer.field(CANCELTIMERDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeCancelTimerDecisionAttributesDocument) }
    input.signalExternalWorkflowExecutionDecisionAttributes?.let { objSerializer.field(SIGNALEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeSignalExternalWorkflowExecutionDecisionAttributesDocument) }
    input.requestCancelExternalWorkflowExecutionDecisionAttributes?.let { objSerializer.field(REQUESTCANCELEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeRequestCancelExternalWorkflowExecutionDecisionAttributesDocument) }
    input.startChildWorkflowExecutionDecisionAttributes?.let { objSerializer.field(STARTCHILDWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeStartChildWorkflowExecutionDecisionAttributesDocument) }
    input.scheduleLambdaFunctionDecisionAttributes?.let { objSerializer.field(SCHEDULELAMBDAFUNCTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeScheduleLambdaFunctionDecisionAttributesDocument) }
    // Closes the struct opened by beginStruct and must follow the last field write so that every
    // attribute sits inside the Decision struct.
    objSerializer.endStruct()
}
