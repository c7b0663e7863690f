/*
 * Reads a WorkflowExecutionOpenCounts from a CBOR map, filling a builder with five integer
 * counters by matching each key to a registered field descriptor. Keys it does not know are
 * skipped. The loop ends when the map has no more fields, and the builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionOpenCounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeWorkflowExecutionOpenCountsDocument(
    deserializer: CborDeserializer
): WorkflowExecutionOpenCounts {
    val builder = WorkflowExecutionOpenCounts.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each count is read as an Int. A counter whose key is absent keeps the value the
            // builder already had and is not set to zero.
            when (findNextFieldIndex()) {
                OPENACTIVITYTASKS_DESCRIPTOR.index -> builder.openActivityTasks = deserializeInt()
                OPENCHILDWORKFLOWEXECUTIONS_DESCRIPTOR.index -> builder.openChildWorkflowExecutions = deserializeInt()
                OPENDECISIONTASKS_DESCRIPTOR.index -> builder.openDecisionTasks = deserializeInt()
                OPENLAMBDAFUNCTIONS_DESCRIPTOR.index -> builder.openLambdaFunctions = deserializeInt()
                OPENTIMERS_DESCRIPTOR.index -> builder.openTimers = deserializeInt()
                // Null marks the end of the map, and without this break the loop would never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs before build, so the returned counts reflect any adjustment it makes to the
    // builder.
    builder.correctErrors()
    return builder.build()
}

private val OPENACTIVITYTASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("openActivityTasks"))

private val OPENCHILDWORKFLOWEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("openChildWorkflowExecutions"))

private val OPENDECISIONTASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("openDecisionTasks"))

private val OPENLAMBDAFUNCTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("openLambdaFunctions"))

private val OPENTIMERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("openTimers"))

/**
 * Each field registered here gets the index that the when branches compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionOpenCounts"))
    field(OPENACTIVITYTASKS_DESCRIPTOR)
    field(OPENCHILDWORKFLOWEXECUTIONS_DESCRIPTOR)
    field(OPENDECISIONTASKS_DESCRIPTOR)
    field(OPENLAMBDAFUNCTIONS_DESCRIPTOR)
    field(OPENTIMERS_DESCRIPTOR)
}
