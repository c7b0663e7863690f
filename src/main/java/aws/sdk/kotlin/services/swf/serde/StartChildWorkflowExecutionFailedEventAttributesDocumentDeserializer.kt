/*
 * Reads a CBOR map into a StartChildWorkflowExecutionFailedEventAttributes value. The descriptors
 * give each known key an index, and a loop matches the next key's index to fill the matching
 * builder member. Unknown keys are skipped. When the map ends, correctErrors runs on the builder
 * and then the finished value is built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartChildWorkflowExecutionFailedCause
import aws.sdk.kotlin.services.swf.model.StartChildWorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * cause has the Enum kind but is read as a string and turned into an enum by fromValue.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("decisionTaskCompletedEventId"))
private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))

/**
 * Each descriptor must be registered here so that findNextFieldIndex can report its index for the
 * when branches below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartChildWorkflowExecutionFailedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(CONTROL_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

public fun deserializeStartChildWorkflowExecutionFailedEventAttributesDocument(deserializer: CborDeserializer): StartChildWorkflowExecutionFailedEventAttributes {
    val builder = StartChildWorkflowExecutionFailedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key and its value, and the loop stops only when findNextFieldIndex
        // returns null.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = StartChildWorkflowExecutionFailedCause.fromValue(deserializeString())
                CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                // workflowType is a nested struct, so its reading is delegated to that type's own
                // document deserializer.
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                // Null marks the end of the map; any index not listed falls to skipValue, which
                // consumes that key's value so the next pass starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read, so it sees the builder's final state
    // before build.
    builder.correctErrors()
    return builder.build()
}
