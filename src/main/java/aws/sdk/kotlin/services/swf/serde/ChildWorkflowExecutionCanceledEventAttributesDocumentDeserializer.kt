/*
 * Reads one CBOR map into a ChildWorkflowExecutionCanceledEventAttributes. The private descriptors
 * pair each expected key with the kind of value to read, OBJ_DESCRIPTOR groups them, and the
 * function walks the map key by key, filling a builder. Once the map ends it builds the result.
 * Nested workflowExecution and workflowType maps go to their own document readers on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCanceledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))
private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
private val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecution"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))
/**
 * Only keys registered here can be matched by findNextFieldIndex, so a key left out would fall to
 * the skip branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ChildWorkflowExecutionCanceledEventAttributes"))
    field(DETAILS_DESCRIPTOR)
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(WORKFLOWEXECUTION_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

fun deserializeChildWorkflowExecutionCanceledEventAttributesDocument(deserializer: CborDeserializer): ChildWorkflowExecutionCanceledEventAttributes {
    val builder = ChildWorkflowExecutionCanceledEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Take input keys details, extra, startedEventId. details is read as a string, extra
            // matches no descriptor and skipValue consumes it, and startedEventId is read as a
            // Long. Then null ends the loop. A repeated key overwrites the earlier value, and an
            // absent key is never assigned.
            when (findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                WORKFLOWEXECUTION_DESCRIPTOR.index -> builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole map has been read, so it sees every field the input supplied.
    builder.correctErrors()
    return builder.build()
}
