/*
 * Decodes a CBOR map into a `Condition`. The `result` key becomes a `Result` through `fromValue`,
 * and the `rules` key becomes a list built element by element with
 * `deserializeRuleDeclarationDocument` on the same deserializer; other keys are skipped.
 * `correctErrors` and `build` run inside the `deserializeStruct` block, so the built object is
 * what the function returns.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.Condition
import aws.sdk.kotlin.services.codepipeline.model.Result
import aws.sdk.kotlin.services.codepipeline.model.RuleDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("result"))

private val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("rules"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Condition"))
    field(RESULT_DESCRIPTOR)
    field(RULES_DESCRIPTOR)
}

fun deserializeConditionDocument(deserializer: CborDeserializer): Condition {
    val builder = Condition.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESULT_DESCRIPTOR.index -> builder.result = Result.fromValue(deserializeString())
                // Each rule is read from the shared deserializer, so that rule's fields are fully
                // consumed before `hasNextElement` is checked again for the next element.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = ArrayList<RuleDeclaration>()
                    while (hasNextElement()) {
                        // A null element in `rules` throws `DeserializationException` instead of
                        // being added, so the built list never holds null entries; an empty CBOR
                        // list yields an empty `ArrayList`.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'rules'.")
                        col0.add(deserializeRuleDeclarationDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        
            builder.correctErrors()
            builder.build()
    }
}
