/*
 * Writes FailWorkflowExecutionDecisionAttributes as a CBOR struct holding its optional reason and
 * details strings.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.FailWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailWorkflowExecutionDecisionAttributes"))
    field(DETAILS_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

fun serializeFailWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: FailWorkflowExecutionDecisionAttributes) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each string is emitted only when non-null, so an input with neither produces an empty
    // struct. reason is written before details, whatever order the descriptor lists them in.
    input.reason?.let { objStruct.field(REASON_DESCRIPTOR, it) }
    input.details?.let { objStruct.field(DETAILS_DESCRIPTOR, it) }
    objStruct.endStruct()
}
