/*
 * Writes a CancelWorkflowExecutionDecisionAttributes as a CBOR map keyed by the names in
 * OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelWorkflowExecutionDecisionAttributes"))
    field(DETAILS_DESCRIPTOR)
}

public fun serializeCancelWorkflowExecutionDecisionAttributesDocument(
    serializer: Serializer,
    input: CancelWorkflowExecutionDecisionAttributes,
) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The details field is optional. When it is null the key is left out of the map altogether
        // rather than written as a null value, so such an input yields an empty map.
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
    }
}
