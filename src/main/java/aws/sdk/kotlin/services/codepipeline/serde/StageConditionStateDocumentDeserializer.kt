/*
 * Reads a CBOR map into a StageConditionState, building a list of ConditionState values for
 * conditionStates and a nested StageConditionsExecution for latestExecution. Each field is passed
 * to its own document deserializer, which reads from the same CborDeserializer stream. Each nested
 * read must consume exactly its own value before the loop asks for the next key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConditionState
import aws.sdk.kotlin.services.codepipeline.model.StageConditionState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONDITIONSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("conditionStates"))
private val LATESTEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("latestExecution"))
/**
 * Both field descriptors are registered here, and findNextFieldIndex can only return the index of
 * a field added to this object descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageConditionState"))
    field(CONDITIONSTATES_DESCRIPTOR)
    field(LATESTEXECUTION_DESCRIPTOR)
}

public fun deserializeStageConditionStateDocument(deserializer: CborDeserializer): StageConditionState = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = StageConditionState.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            CONDITIONSTATES_DESCRIPTOR.index -> builder.conditionStates = deserializer.deserializeList(CONDITIONSTATES_DESCRIPTOR) {
                val col0 = mutableListOf<ConditionState>()
                while (hasNextElement()) {
                    // A null element fails the whole response with DeserializationException
                    // instead of being dropped, while an empty list still yields an empty,
                    // non-null list.
                    val el0 = if (nextHasValue()) deserializeConditionStateDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'conditionStates'.")
                    col0.add(el0)
                }
                col0
            }
            LATESTEXECUTION_DESCRIPTOR.index -> builder.latestExecution = deserializeStageConditionsExecutionDocument(deserializer)
            null -> break@loop
            else -> skipValue()
        }
    }

    builder.correctErrors()
    builder.build()
}
