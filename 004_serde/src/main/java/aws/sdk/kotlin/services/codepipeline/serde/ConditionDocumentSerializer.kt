package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Condition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("result"))

private val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("rules"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Condition"))
    field(RESULT_DESCRIPTOR)
    field(RULES_DESCRIPTOR)
}

public fun serializeConditionDocument(serializer: Serializer, input: Condition) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the output instead of being written as null. An empty rules
        // list is still written, as an empty list.
        input.result?.let { field(RESULT_DESCRIPTOR, it.value) }
        input.rules?.let { listField(RULES_DESCRIPTOR) {
            for (el0 in it) {
                // Each rule is written by serializeRuleDeclarationDocument, the counterpart of the
                // element reader used when deserializing.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeRuleDeclarationDocument))
            }
        } }
    }
}
