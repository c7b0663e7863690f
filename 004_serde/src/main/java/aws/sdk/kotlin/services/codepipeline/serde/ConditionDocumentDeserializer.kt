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

public fun deserializeConditionDocument(deserializer: CborDeserializer): Condition {
    val builder = Condition.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESULT_DESCRIPTOR.index -> builder.result = Result.fromValue(deserializeString())
                // The rules list is read from the same deserializer as the enclosing struct, so
                // each element is consumed in stream order.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<RuleDeclaration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeRuleDeclarationDocument(deserializer)
                        } else {
                            // A null entry inside rules fails the whole Condition instead of being
                            // dropped. An empty list is still accepted.
                            throw DeserializationException("Invalid server response, missing required field from 'rules'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the builder's final state just before
    // build().
    builder.correctErrors()
    return builder.build()
}
