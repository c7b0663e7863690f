/*
 * Decodes a CBOR map into a ChildWorkflowExecutionFailedEventAttributes. The descriptors declare
 * six expected keys: two strings, details and reason; two Longs, the initiated and started event
 * ids; and two nested structures. deserializeStruct drives a loop that matches each key to one of
 * these and stores the decoded value on a builder. The loop ends when the map is exhausted, and
 * the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))
private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
private val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecution"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))
/**
 * Registering a descriptor here is what lets its key be recognised; the when branches below
 * compare against these same descriptor indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ChildWorkflowExecutionFailedEventAttributes"))
    field(DETAILS_DESCRIPTOR)
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
    field(WORKFLOWEXECUTION_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

fun deserializeChildWorkflowExecutionFailedEventAttributesDocument(deserializer: CborDeserializer): ChildWorkflowExecutionFailedEventAttributes {
    val builder = ChildWorkflowExecutionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Take a map with reason, details and an unrecognised key. reason and details are both
            // read with deserializeString into separate builder fields. The unrecognised key
            // reaches skipValue, so its value is consumed and the next key can be read.
            when (findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                WORKFLOWEXECUTION_DESCRIPTOR.index -> builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                // findNextFieldIndex returns null once no fields remain, and this label exits the
                // loop. Without the break the loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder only after every field has been read, immediately
    // before build produces the returned object.
    builder.correctErrors()
    return builder.build()
}
