/*
 * Writes a WorkflowExecution as a CBOR struct under the same two keys its deserializer reads. It
 * opens the struct, writes each field and then closes it.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecution
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("runId"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("workflowId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecution"))
    field(RUNID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

fun serializeWorkflowExecutionDocument(serializer: Serializer, input: WorkflowExecution) {
    val struct: StructSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // workflowId is written before runId, the reverse of the descriptor order; a reader that
    // matches by key, such as deserializeWorkflowExecutionDocument, does not rely on this order.
    struct.field(WORKFLOWID_DESCRIPTOR, input.workflowId)
    struct.field(RUNID_DESCRIPTOR, input.runId)
    // Must follow the last field so the struct is closed.
    struct.endStruct()
}
