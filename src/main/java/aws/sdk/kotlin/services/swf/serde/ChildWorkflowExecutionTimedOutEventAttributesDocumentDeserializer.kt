/*
 * Turns a CBOR map into ChildWorkflowExecutionTimedOutEventAttributes. It adds a timeoutType enum
 * to the two event IDs and the two nested structs. The descriptors name the accepted keys, and
 * OBJ_DESCRIPTOR links them to the indexes that findNextFieldIndex reports. Those indexes drive
 * the when dispatch, which fills a builder that is corrected and built only after the map ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionTimedOutEventAttributes
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionTimeoutType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
/**
 * The Enum kind only describes the field. The loop still reads this value as a string and converts
 * it itself.
 */
private val TIMEOUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("timeoutType"))
private val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecution"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ChildWorkflowExecutionTimedOutEventAttributes"))
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(TIMEOUTTYPE_DESCRIPTOR)
    field(WORKFLOWEXECUTION_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

internal fun deserializeChildWorkflowExecutionTimedOutEventAttributesDocument(deserializer: CborDeserializer): ChildWorkflowExecutionTimedOutEventAttributes {
    val builder = ChildWorkflowExecutionTimedOutEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                // The raw string is read first and then mapped to WorkflowExecutionTimeoutType by
                // fromValue.
                TIMEOUTTYPE_DESCRIPTOR.index -> builder.timeoutType = WorkflowExecutionTimeoutType.fromValue(deserializeString())
                WORKFLOWEXECUTION_DESCRIPTOR.index -> builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                // Reaching the end of the map breaks the otherwise endless loop. Any key without a
                // descriptor is consumed by skipValue so reading can continue.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors must come after the loop, once every present key has been assigned.
    builder.correctErrors()
    return builder.build()
}
