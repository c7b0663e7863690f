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

internal fun Serializer.serializeSuccessConditionsDocument(input: SuccessConditions): Unit {
    serializeStruct(OBJ_DESCRIPTOR) {
        // conditions is read as non-null and always written; an empty list encodes as an empty
        // CBOR array.
        listField(CONDITIONS_DESCRIPTOR) {
            for (el0 in input.conditions) {
                // Each Condition is written as a nested struct through its own document
                // serializer.
                el0.let { serializeSdkSerializable(it.asSdkSerializable(Serializer::serializeConditionDocument)) }
            }
        }
    }
}
