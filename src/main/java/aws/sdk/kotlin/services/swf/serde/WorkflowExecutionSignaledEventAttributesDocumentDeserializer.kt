/*
 * Reads one CBOR map into a WorkflowExecutionSignaledEventAttributes by walking its keys and
 * assigning each recognized value to a builder. The field descriptors give each key's wire name
 * and kind. The object descriptor registers them so each one gets the index the read loop matches
 * on. Reading stops when the map has no keys left, and then the built object is returned.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionSignaledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The key text must match the wire name exactly; a key spelled any other way is not matched and
 * its value is skipped.
 */
private val EXTERNALINITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("externalInitiatedEventId"))
private val EXTERNALWORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("externalWorkflowExecution"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val SIGNALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("signalName"))

/**
 * The when-branches below compare against the index each descriptor gets from being registered
 * here, so any new descriptor must be added to this list as well.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionSignaledEventAttributes"))
    field(EXTERNALINITIATEDEVENTID_DESCRIPTOR)
    field(EXTERNALWORKFLOWEXECUTION_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(SIGNALNAME_DESCRIPTOR)
}

fun deserializeWorkflowExecutionSignaledEventAttributesDocument(deserializer: CborDeserializer): WorkflowExecutionSignaledEventAttributes {
    val builder = WorkflowExecutionSignaledEventAttributes.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXTERNALINITIATEDEVENTID_DESCRIPTOR.index -> builder.externalInitiatedEventId = deserializeLong()
                // The nested map is read through the outer deserializer, which is already
                // positioned at this field's value.
                EXTERNALWORKFLOWEXECUTION_DESCRIPTOR.index -> builder.externalWorkflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                SIGNALNAME_DESCRIPTOR.index -> builder.signalName = deserializeString()
                // null means the map is exhausted; unmatched keys go to skipValue so unknown
                // fields don't stop parsing, and a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
