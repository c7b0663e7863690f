/*
 * Writes a SignalExternalWorkflowExecutionDecisionAttributes value as a struct through the given
 * Serializer. Five string descriptors name the wire keys, and the object descriptor bundles them.
 * The public function emits them in a fixed order.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SignalExternalWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Every field of this struct is serialized as a string.
 */
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))
private val SIGNALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("signalName"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SignalExternalWorkflowExecutionDecisionAttributes"))
    field(CONTROL_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(SIGNALNAME_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

public fun serializeSignalExternalWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: SignalExternalWorkflowExecutionDecisionAttributes) {
    // workflowId and signalName are always written, while runId, input and control appear only
    // when non-null. Keys are emitted in the order workflowId, runId, signalName, input, control,
    // not in the alphabetical order of the descriptor list.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(WORKFLOWID_DESCRIPTOR, input.workflowId)
        input.runId?.let { field(RUNID_DESCRIPTOR, it) }
        field(SIGNALNAME_DESCRIPTOR, input.signalName)
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
    }
}
