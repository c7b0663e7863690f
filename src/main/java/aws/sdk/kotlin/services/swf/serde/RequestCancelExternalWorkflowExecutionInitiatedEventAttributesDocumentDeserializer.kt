/*
 * Reads a CBOR map describing a started cancel request against an external workflow execution into
 * its model object. Four field descriptors are registered in one object descriptor. The reader
 * loop then assigns each recognised key to the builder until the map ends, and the object is built
 * afterwards.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RequestCancelExternalWorkflowExecutionInitiatedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestCancelExternalWorkflowExecutionInitiatedEventAttributes"))
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

internal fun deserializeRequestCancelExternalWorkflowExecutionInitiatedEventAttributesDocument(deserializer: CborDeserializer): RequestCancelExternalWorkflowExecutionInitiatedEventAttributes = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = RequestCancelExternalWorkflowExecutionInitiatedEventAttributes.Builder()
    // Keys may arrive in any order. A missing key leaves its builder property unset, and a
    // repeated key overwrites the earlier value because each branch only assigns.
    loop@while (true) {
        when (findNextFieldIndex()) {
            CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
            DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
            RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
            WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
            // Null means the map is exhausted, and this break is the only way out of the loop.
            null -> break@loop
            else -> skipValue()
        }
    }

    builder.correctErrors()
    builder.build()
}
