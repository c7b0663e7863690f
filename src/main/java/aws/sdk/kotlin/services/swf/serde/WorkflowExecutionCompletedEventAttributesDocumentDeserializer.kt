/*
 * Builds the completed event attributes from a CBOR structure that the caller's deserializer
 * currently points at, reading decisionTaskCompletedEventId as a long and result as a string. Keys
 * not declared in OBJ_DESCRIPTOR are consumed with skipValue, so the stream stays aligned for
 * whatever the caller reads next.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionCompletedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("result"))

/**
 * Lists the two fields whose indices the loop matches, since findNextFieldIndex yields an index
 * only for a key registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionCompletedEventAttributes"))

    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(RESULT_DESCRIPTOR)
}

fun deserializeWorkflowExecutionCompletedEventAttributesDocument(
    deserializer: CborDeserializer,
): WorkflowExecutionCompletedEventAttributes {
    val builder = WorkflowExecutionCompletedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId =
                    deserializeLong()
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only once findNextFieldIndex has reported the end of the map, just before the builder
    // is frozen.
    builder.correctErrors()
    return builder.build()
}
