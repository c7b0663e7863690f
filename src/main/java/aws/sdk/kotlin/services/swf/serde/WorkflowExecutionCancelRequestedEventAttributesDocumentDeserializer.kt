/*
 * Reads one cancel-requested event attributes structure from a CBOR stream the caller has already
 * positioned, filling a new builder key by key until the map ends. The enum cause arrives as a
 * string and is converted. The event id is read as a long. The nested workflow execution is handed
 * to its own document deserializer on the same stream. Unknown keys are skipped, and correctErrors
 * runs before build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionCancelRequestedCause
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionCancelRequestedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Declared as Enum, but its value is read with deserializeString and then mapped through
 * fromValue.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))

private val EXTERNALINITIATEDEVENTID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("externalInitiatedEventId"))

private val EXTERNALWORKFLOWEXECUTION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("externalWorkflowExecution"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionCancelRequestedEventAttributes"))

    field(CAUSE_DESCRIPTOR)
    field(EXTERNALINITIATEDEVENTID_DESCRIPTOR)
    field(EXTERNALWORKFLOWEXECUTION_DESCRIPTOR)
}

fun deserializeWorkflowExecutionCancelRequestedEventAttributesDocument(
    deserializer: CborDeserializer,
): WorkflowExecutionCancelRequestedEventAttributes {
    val builder = WorkflowExecutionCancelRequestedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString().let { WorkflowExecutionCancelRequestedCause.fromValue(it) }
                EXTERNALINITIATEDEVENTID_DESCRIPTOR.index -> builder.externalInitiatedEventId = deserializeLong()
                // The nested call consumes the whole inner structure from the shared deserializer,
                // so the outer loop resumes at the next outer key.
                EXTERNALWORKFLOWEXECUTION_DESCRIPTOR.index -> builder.externalWorkflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
