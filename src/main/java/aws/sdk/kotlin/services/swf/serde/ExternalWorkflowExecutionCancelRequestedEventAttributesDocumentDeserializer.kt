/*
 * Decodes the attributes of an external workflow cancel-requested event from CBOR: a Long
 * initiatedEventId and a nested workflowExecution struct. The loop dispatches on field index until
 * the struct ends, skipping keys it does not know. It then passes the filled builder through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ExternalWorkflowExecutionCancelRequestedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("initiatedEventId"))

private val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowExecution"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExternalWorkflowExecutionCancelRequestedEventAttributes"))
    field(INITIATEDEVENTID_DESCRIPTOR)
    field(WORKFLOWEXECUTION_DESCRIPTOR)
}

fun deserializeExternalWorkflowExecutionCancelRequestedEventAttributesDocument(deserializer: CborDeserializer): ExternalWorkflowExecutionCancelRequestedEventAttributes {
    val builder = ExternalWorkflowExecutionCancelRequestedEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INITIATEDEVENTID_DESCRIPTOR.index -> { builder.initiatedEventId = deserializeLong() }
                // The nested struct is decoded by deserializeWorkflowExecutionDocument on this
                // same deserializer. That call must consume the whole nested value so that the
                // next findNextFieldIndex starts at the following key.
                WORKFLOWEXECUTION_DESCRIPTOR.index -> { builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
