/*
 * Reads a SignalExternalWorkflowExecutionFailedEventAttributes from a CBOR stream. Six descriptors
 * declare the expected keys and their kinds. Inside deserializeStruct, a loop fetches each next
 * field index, routes the value to the matching builder property, skips unrecognized keys, and
 * exits when the index is null. The builder is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SignalExternalWorkflowExecutionFailedCause
import aws.sdk.kotlin.services.swf.model.SignalExternalWorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * cause is tagged as an enum but is read as a string and converted with the enum type's fromValue.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
/**
 * Both event ids are Long fields read with deserializeLong.
 */
private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))
private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SignalExternalWorkflowExecutionFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

public fun deserializeSignalExternalWorkflowExecutionFailedEventAttributesDocument(deserializer: CborDeserializer): SignalExternalWorkflowExecutionFailedEventAttributes {
    // Keys may come in any order, and if a key repeats, the later value overwrites the earlier one
    // in the builder.
    var builder = SignalExternalWorkflowExecutionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = SignalExternalWorkflowExecutionFailedCause.fromValue(deserializeString())
                CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
                RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                // Without this break the loop would never end, because its while condition is
                // always true.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
