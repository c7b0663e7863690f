/*
 * Writes RequestCancelExternalWorkflowExecutionDecisionAttributes into a caller-supplied
 * Serializer as a CBOR map of up to three string keys, so it can be nested inside a larger
 * decision document.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RequestCancelExternalWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))

private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))

private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestCancelExternalWorkflowExecutionDecisionAttributes"))
    field(CONTROL_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

fun serializeRequestCancelExternalWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: RequestCancelExternalWorkflowExecutionDecisionAttributes) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // workflowId is written unconditionally and first, so the write order here differs from
        // the alphabetical order of the descriptor, in which control comes first.
        field(WORKFLOWID_DESCRIPTOR, input.workflowId)
        // runId and control are optional: when either is null its key is left out entirely, so the
        // smallest encoding holds only workflowId.
        if (input.runId != null) {
            field(RUNID_DESCRIPTOR, input.runId)
        }

        if (input.control != null) {
            field(CONTROL_DESCRIPTOR, input.control)
        }

    }
}
