/*
 * Reads a failed complete-workflow decision from a CBOR map; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionFailedCause
import aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes the event recorded when a complete-workflow decision fails. The event holds an enum
 * cause and the id of the decision-task-completed event. OBJ_DESCRIPTOR registers both keys. The
 * function reads them into a builder and builds the model, converting the cause text to
 * CompleteWorkflowExecutionFailedCause as it goes.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CompleteWorkflowExecutionFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
}

internal fun deserializeCompleteWorkflowExecutionFailedEventAttributesDocument(deserializer: CborDeserializer): CompleteWorkflowExecutionFailedEventAttributes {
    val builder = CompleteWorkflowExecutionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the map. Entries with
        // unregistered keys are consumed by skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The cause is read as a string and mapped through fromValue, so the builder
                // stores the enum and not the text.
                CAUSE_DESCRIPTOR.index -> builder.cause = CompleteWorkflowExecutionFailedCause.fromValue(deserializeString())
                // The event id is read as a long, matching the descriptor's SerialKind.Long.
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, on the complete set of decoded members, immediately before build().
    builder.correctErrors()
    return builder.build()
}
