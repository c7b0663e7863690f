/*
 * Turns a CBOR map into a ChildWorkflowExecutionCompletedEventAttributes. Each private descriptor
 * names a key and its value kind, and OBJ_DESCRIPTOR collects them for deserializeStruct. The loop
 * asks for the next known field index, writes the decoded value into a builder, and stops when no
 * fields remain. Unknown keys are skipped, and nested structures go to the WorkflowExecution and
 * WorkflowType document readers.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCompletedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))
private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("result"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
private val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecution"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))
/**
 * The trait and field registrations here decide which incoming keys findNextFieldIndex can map to
 * the branches below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ChildWorkflowExecutionCompletedEventAttributes"))
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(RESULT_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(WORKFLOWEXECUTION_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

fun deserializeChildWorkflowExecutionCompletedEventAttributesDocument(deserializer: CborDeserializer): ChildWorkflowExecutionCompletedEventAttributes {
    val builder = ChildWorkflowExecutionCompletedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order, because each branch is chosen by matching the key rather
            // than by position. For keys result, workflowType, initiatedEventId, the string, the
            // nested struct and then the Long are each stored as they arrive.
            when (findNextFieldIndex()) {
                INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                // The same outer deserializer is passed on, so the nested map is read from the
                // current position of this stream.
                WORKFLOWEXECUTION_DESCRIPTOR.index -> builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // After the loop, correctErrors and then build are called on the one builder that every branch
    // filled.
    builder.correctErrors()
    return builder.build()
}
