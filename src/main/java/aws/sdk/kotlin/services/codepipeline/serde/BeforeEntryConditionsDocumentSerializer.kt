/*
 * Writes BeforeEntryConditions as a CBOR-keyed struct holding one list field, handing each element
 * to serializeConditionDocument. It uses the same "conditions" key and struct name as the matching
 * deserializer.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.BeforeEntryConditions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("conditions"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BeforeEntryConditions"))
    field(CONDITIONS_DESCRIPTOR)
}

public fun serializeBeforeEntryConditionsDocument(serializer: Serializer, input: BeforeEntryConditions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(CONDITIONS_DESCRIPTOR) {
            // Elements are written in list order, each wrapped as an SdkSerializable so the
            // condition's own serializer writes it inside this list.
            for (el0 in input.conditions) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeConditionDocument))
            }
        }
    }
}
