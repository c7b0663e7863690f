/*
 * Writes CompleteWorkflowExecutionDecisionAttributes through the generic Serializer as a struct
 * with at most one key, result, named by its CborSerialName trait.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("result"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CompleteWorkflowExecutionDecisionAttributes"))
    field(RESULT_DESCRIPTOR)
}

internal fun serializeCompleteWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: CompleteWorkflowExecutionDecisionAttributes) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null result adds no entry, so the struct is written with no fields. Any non-null
        // result, whatever its content, is written as-is.
        input.result?.let { field(RESULT_DESCRIPTOR, it) }
    }
}
