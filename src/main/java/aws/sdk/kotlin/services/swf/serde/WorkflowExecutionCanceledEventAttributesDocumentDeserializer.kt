/*
 * Reads a canceled event attributes structure from a CBOR stream into a new builder. It takes the
 * long decisionTaskCompletedEventId and the string details, and skips any other keys. A field
 * absent from the map leaves its builder property untouched. The loop ends when findNextFieldIndex
 * returns null, after which correctErrors runs and the built object is returned.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionCanceledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionCanceledEventAttributes"))

    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(DETAILS_DESCRIPTOR)
}

fun deserializeWorkflowExecutionCanceledEventAttributesDocument(
    deserializer: CborDeserializer,
): WorkflowExecutionCanceledEventAttributes {
    val builder = WorkflowExecutionCanceledEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId =
                    deserializeLong()
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every field that was present.
    builder.correctErrors()
    return builder.build()
}
