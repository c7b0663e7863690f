/*
 * Decodes ChildWorkflowExecutionTerminatedEventAttributes from a CBOR map by matching each key to
 * a descriptor index and assigning the value to a builder. Both event IDs are read as longs, and
 * the execution and type structs are delegated to their own deserializers. Once deserializeStruct
 * returns, correctErrors runs on the builder and then build produces the result.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionTerminatedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
private val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecution"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ChildWorkflowExecutionTerminatedEventAttributes"))
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(WORKFLOWEXECUTION_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

internal fun deserializeChildWorkflowExecutionTerminatedEventAttributesDocument(deserializer: CborDeserializer): ChildWorkflowExecutionTerminatedEventAttributes {
    val builder = ChildWorkflowExecutionTerminatedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys may arrive in any order. Each branch overwrites its property, so a repeated key
            // keeps its last value, and a key that never appears leaves that builder property
            // untouched.
            when (findNextFieldIndex()) {
                INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                WORKFLOWEXECUTION_DESCRIPTOR.index -> builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
