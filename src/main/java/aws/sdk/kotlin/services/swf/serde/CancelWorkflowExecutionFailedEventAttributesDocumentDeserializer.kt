/*
 * Turns a CBOR map into a CancelWorkflowExecutionFailedEventAttributes by looping over its keys
 * and writing each recognised value onto a builder. The two descriptors tie the keys cause and
 * decisionTaskCompletedEventId to their kinds, and their indices drive the when branches. An empty
 * map leaves the builder untouched, so the result then depends entirely on what correctErrors and
 * build do with unset fields.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelWorkflowExecutionFailedCause
import aws.sdk.kotlin.services.swf.model.CancelWorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))

private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("CancelWorkflowExecutionFailedEventAttributes"))
        field(CAUSE_DESCRIPTOR)
        field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    }

public fun deserializeCancelWorkflowExecutionFailedEventAttributesDocument(deserializer: CborDeserializer):
        CancelWorkflowExecutionFailedEventAttributes {
    val builder = CancelWorkflowExecutionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = CancelWorkflowExecutionFailedCause.fromValue(deserializeString())
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                // Null marks the end of the map. Any other unmatched index is an unknown key whose
                // value is skipped so that the next findNextFieldIndex starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
