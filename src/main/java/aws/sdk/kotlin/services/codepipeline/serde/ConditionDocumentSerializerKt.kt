/*
 * Writes a `Condition` as a CBOR struct using the same field names the deserializer reads.
 * `result` is written as its enum's `value` string, and `rules` is written as a list whose
 * elements are each wrapped with `asSdkSerializable` and handed to
 * `serializeRuleDeclarationDocument`.
 */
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

fun serializeConditionDocument(serializer: Serializer, input: Condition) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the output rather than written as null; a non-null but empty
        // `rules` still writes an empty list.
        input.result?.also { field(RESULT_DESCRIPTOR, it.value) }
        input.rules?.also { listField(RULES_DESCRIPTOR) {
                    for (el0 in it) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeRuleDeclarationDocument))
                    }
                } }
    }

}
