/*
 * Reads a CBOR WorkflowExecution map into its model. Its two string fields, runId and workflowId,
 * are routed by key into a builder, which goes through correctErrors and is built once the map
 * ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecution
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("runId"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("workflowId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecution"))
    field(RUNID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

fun deserializeWorkflowExecutionDocument(deserializer: CborDeserializer): WorkflowExecution {
    val builder = WorkflowExecution.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys may come in either order. A missing key leaves that property unset, and an
            // unknown key is passed over with skipValue.
            when (findNextFieldIndex()) {
                RUNID_DESCRIPTOR.index -> builder.runId = deserializeString()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop exits on null, so every key present has been read.
    builder.correctErrors()
    return builder.build()
}
