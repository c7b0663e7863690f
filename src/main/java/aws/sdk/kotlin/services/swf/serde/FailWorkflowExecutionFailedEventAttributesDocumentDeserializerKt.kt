/*
 * Reads one CBOR map into FailWorkflowExecutionFailedEventAttributes. The descriptors name the two
 * expected keys, and the loop walks the map's fields, routing each known key into the builder and
 * skipping any other key.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.FailWorkflowExecutionFailedCause
import aws.sdk.kotlin.services.swf.model.FailWorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
/**
 * The order of the field calls sets each descriptor's index, and the when branches below compare
 * findNextFieldIndex results against those indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailWorkflowExecutionFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
}

internal fun deserializeFailWorkflowExecutionFailedEventAttributesDocument(deserializer: CborDeserializer): FailWorkflowExecutionFailedEventAttributes {
    val builder = FailWorkflowExecutionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The cause arrives as a CBOR string and is turned into the enum through
                // fromValue.
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString().let { FailWorkflowExecutionFailedCause.fromValue(it) }
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                // A null index means the map has no more fields, and keys with no descriptor go to
                // skipValue so they don't stop the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the whole map is consumed, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
