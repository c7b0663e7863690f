/*
 * Mirrors the cancel-requested decoder for a signaled event, reading the same two keys into a
 * builder: initiatedEventId as a Long and workflowExecution as a nested struct. Keys are taken in
 * whatever order the payload lists them, a repeated key overwrites the earlier value, and
 * unrecognised keys are skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ExternalWorkflowExecutionSignaledEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))

private val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecution"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExternalWorkflowExecutionSignaledEventAttributes"))
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(WORKFLOWEXECUTION_DESCRIPTOR)
}

fun deserializeExternalWorkflowExecutionSignaledEventAttributesDocument(deserializer: CborDeserializer): ExternalWorkflowExecutionSignaledEventAttributes {
    val builder = ExternalWorkflowExecutionSignaledEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INITIATEDEVENTID_DESCRIPTOR.index -> { builder.initiatedEventId = deserializeLong() }
                WORKFLOWEXECUTION_DESCRIPTOR.index -> { builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the loop exits on a null index. A payload lacking either key therefore reaches
    // build with that property left as the builder had it.
    builder.correctErrors()
    return builder.build()
}
