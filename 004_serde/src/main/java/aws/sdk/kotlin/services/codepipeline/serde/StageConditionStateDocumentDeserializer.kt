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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageConditionState"))
    field(CONDITIONSTATES_DESCRIPTOR)
    field(LATESTEXECUTION_DESCRIPTOR)
}

public fun deserializeStageConditionStateDocument(deserializer: CborDeserializer): StageConditionState {
    val builder = StageConditionState.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Only the field indexes declared in OBJ_DESCRIPTOR are matched here; any other
                // key in the input falls to skipValue.
                CONDITIONSTATES_DESCRIPTOR.index -> {
                    builder.conditionStates = deserializer.deserializeList(CONDITIONSTATES_DESCRIPTOR) {
                        val col0 = mutableListOf<ConditionState>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeConditionStateDocument(deserializer)
                            } else {
                                // A null entry in the list fails the whole response instead of
                                // being dropped, so the resulting list never holds nulls.
                                throw DeserializationException("Invalid server response, missing required field from 'conditionStates'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                LATESTEXECUTION_DESCRIPTOR.index -> {
                    builder.latestExecution = deserializeStageConditionsExecutionDocument(deserializer)
                }
                // findNextFieldIndex returns null once the struct has no more fields, which is the
                // only exit from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs after every field has been read, so it only sees fields that were actually
        // present, just before build.
        builder.correctErrors()
    }
    return builder.build()
}
