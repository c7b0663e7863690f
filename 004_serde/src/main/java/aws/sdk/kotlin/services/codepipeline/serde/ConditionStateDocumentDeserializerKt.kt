@file:JvmName("ConditionStateDocumentDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConditionState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LATESTEXECUTION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("latestExecution"))

private val RULESTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ruleStates"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConditionState"))
    field(LATESTEXECUTION_DESCRIPTOR)
    field(RULESTATES_DESCRIPTOR)
}

/**
 * Reads one ConditionState from CBOR. Fields may arrive in any order, and unknown fields are
 * skipped rather than rejected.
 */
public fun deserializeConditionStateDocument(deserializer: CborDeserializer): ConditionState {
    val builder = ConditionState.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                LATESTEXECUTION_DESCRIPTOR.index -> builder.latestExecution = deserializeConditionExecutionDocument(deserializer)
                // An empty list gives an empty ruleStates. If the field is absent, ruleStates is
                // never assigned.
                RULESTATES_DESCRIPTOR.index -> builder.ruleStates = buildList {
                    deserializer.deserializeList(RULESTATES_DESCRIPTOR) {
                        while (true) {
                            // A null element fails the whole response instead of being dropped, so
                            // the list never holds nulls.
                            val el0 = if (hasNextElement()) {
                                if (nextHasValue()) {
                                    deserializeRuleStateDocument(deserializer)
                                } else throw DeserializationException("Invalid server response, missing required field from 'ruleStates'.")
                            } else break
                            add(el0)
                        }
                    }
                }
                // Null means the struct has no more fields.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs after every field is read and before build.
    builder.correctErrors()
    return builder.build()
}
