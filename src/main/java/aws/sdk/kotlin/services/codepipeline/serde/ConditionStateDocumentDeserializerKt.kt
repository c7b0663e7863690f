/*
 * Reads a ConditionState from a CBOR struct and fills a builder one field at a time.
 * latestExecution goes to the condition-execution reader, and ruleStates is built one element at a
 * time with the rule-state reader. Both readers share this deserializer, so each one consumes its
 * part of the stream in order. Keys are matched against the descriptors registered in
 * OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConditionState
import aws.sdk.kotlin.services.codepipeline.model.RuleState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val LATESTEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("latestExecution"))

private val RULESTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ruleStates"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConditionState"))
    field(LATESTEXECUTION_DESCRIPTOR)
    field(RULESTATES_DESCRIPTOR)
}

internal fun deserializeConditionStateDocument(deserializer: CborDeserializer): ConditionState {
    val builder = ConditionState.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the struct has no more fields, which ends the
            // loop; unrecognised keys fall to skipValue so they do not stop the read.
            when (findNextFieldIndex()) {
                LATESTEXECUTION_DESCRIPTOR.index -> builder.latestExecution = deserializeConditionExecutionDocument(deserializer)
                RULESTATES_DESCRIPTOR.index -> builder.ruleStates =
                    deserializer.deserializeList(RULESTATES_DESCRIPTOR) {
                        val col = mutableListOf<RuleState>()
                        while (hasNextElement()) {
                            // A null entry in the list is rejected instead of added, so ruleStates
                            // never holds nulls.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ruleStates'.")
                            col.add(deserializeRuleStateDocument(deserializer))
                        }
                        col
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
