/*
 * Reads a CBOR WorkflowExecutionFailedEventAttributes map into its model, with a long
 * decisionTaskCompletedEventId and string details and reason. Each key is matched to a descriptor
 * index and its value is stored in a builder, while unknown keys are skipped. When
 * findNextFieldIndex returns null, the builder goes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long,CborSerialName("decisionTaskCompletedEventId"))
private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("details"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("reason"))

/**
 * Only fields registered here can be matched by index in the loop below; any other key falls to
 * skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionFailedEventAttributes"))
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(DETAILS_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

fun deserializeWorkflowExecutionFailedEventAttributesDocument(deserializer: CborDeserializer): WorkflowExecutionFailedEventAttributes {
    val builder = WorkflowExecutionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Read with deserializeLong, which fits the Long serial kind on this descriptor.
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Called only after the whole map has been read, so all three fields are already in place.
    builder.correctErrors()
    return builder.build()
}
