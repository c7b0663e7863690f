/*
 * Writes SuccessConditions as a CBOR-named struct whose only field, conditions, is a list. Each
 * Condition is wrapped as an SdkSerializable over serializeConditionDocument, so the element
 * layout comes from that function. The field name matches the one read by
 * deserializeSuccessConditionsDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.SuccessConditions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("conditions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SuccessConditions"))
    field(CONDITIONS_DESCRIPTOR)
}
fun serializeSuccessConditionsDocument(serializer: Serializer, input: SuccessConditions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(CONDITIONS_DESCRIPTOR) {
            // conditions is iterated with no null check. An empty list still emits the list field,
            // just with zero elements.
            for (el0 in input.conditions) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeConditionDocument))
            }
        }
    }
}
