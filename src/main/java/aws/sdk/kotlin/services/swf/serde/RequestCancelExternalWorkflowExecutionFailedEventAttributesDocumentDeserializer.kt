/*
 * Reads a CBOR map describing a failed request to cancel an external workflow execution and turns
 * it into its model object. Six field descriptors are registered in one object descriptor, which
 * gives each expected key an index. The reader walks the map key by key, routes each index to a
 * builder property, and builds the object once the map ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RequestCancelExternalWorkflowExecutionFailedCause
import aws.sdk.kotlin.services.swf.model.RequestCancelExternalWorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Marked as an enum, but the reader takes it as a plain string and then maps it to the cause type
 * by its wire value.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))
private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

/**
 * Registering a field here is what lets the reader report its index; a descriptor left out of this
 * list would never match a branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestCancelExternalWorkflowExecutionFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

internal fun deserializeRequestCancelExternalWorkflowExecutionFailedEventAttributesDocument(deserializer: CborDeserializer): RequestCancelExternalWorkflowExecutionFailedEventAttributes = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = RequestCancelExternalWorkflowExecutionFailedEventAttributes.Builder()
    loop@while (true) {
        // Yields the matched field's index, null once the map has no more entries, or an unmatched
        // index for an unknown key, whose value is skipped so extra keys do not stop parsing.
        when (findNextFieldIndex()) {
            CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString().let { RequestCancelExternalWorkflowExecutionFailedCause.fromValue(it) }
            CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
            DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
            INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
            RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
            WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }

    // Runs only after every key has been read, so it sees the final set of assigned properties
    // before build creates the object.
    builder.correctErrors()
    builder.build()
}
