/*
 * Decodes a CBOR map into a SignalExternalWorkflowExecutionInitiatedEventAttributes value. It asks
 * the deserializer for the next field index and matches it against the six descriptors registered
 * in OBJ_DESCRIPTOR. Each decoded value goes onto a builder, and unrecognised keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SignalExternalWorkflowExecutionInitiatedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeSignalExternalWorkflowExecutionInitiatedEventAttributesDocument(deserializer: CborDeserializer): SignalExternalWorkflowExecutionInitiatedEventAttributes {
    val builder = SignalExternalWorkflowExecutionInitiatedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the loop from inside the when; a plain break there
        // would not exit while(true).
        loop@while(true) {
            // findNextFieldIndex yields the index of the descriptor matching the next key, or null
            // once the map is exhausted; unknown keys fall to skipValue so decoding continues past
            // them.
            when(findNextFieldIndex()) {
                CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
                // This is the only numeric field, read as a Long to match its SerialKind.Long
                // descriptor.
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
                SIGNALNAME_DESCRIPTOR.index -> builder.signalName = deserializeString()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder goes through correctErrors() before build(); fields that never appeared in the
    // payload keep the builder's values.
    return builder.correctErrors().build()
}

/**
 * The when above compares against the index each descriptor carries, so a descriptor must also be
 * registered in OBJ_DESCRIPTOR to ever match a key.
 */
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))
private val SIGNALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("signalName"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SignalExternalWorkflowExecutionInitiatedEventAttributes"))
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(SIGNALNAME_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}
