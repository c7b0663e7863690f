/*
 * Writes a WorkflowExecutionFilter as a CBOR map through the generic Serializer, using a struct
 * descriptor built from one field descriptor whose serial name becomes the map key.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWorkflowExecutionFilterDocument(
    serializer: Serializer,
    input: WorkflowExecutionFilter
) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(WORKFLOWID_DESCRIPTOR, input.workflowId)
    }
}

private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

/**
 * The object descriptor must register WORKFLOWID_DESCRIPTOR so the struct serializer knows it as a
 * member.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionFilter"))
    field(WORKFLOWID_DESCRIPTOR)
}
