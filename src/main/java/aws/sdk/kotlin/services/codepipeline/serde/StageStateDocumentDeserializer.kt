/*
 * Turns one CBOR-encoded StageState map from the deserializer stream into a StageState model. The
 * descriptors give the wire key names, and OBJ_DESCRIPTOR groups them so deserializeStruct can
 * match each incoming key to a field index. The function walks the map one key at a time and
 * stores each value on a StageState.Builder. Nested structures go to the matching
 * deserialize…Document functions. The two lists are built element by element. When the map ends,
 * the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionState
import aws.sdk.kotlin.services.codepipeline.model.StageExecution
import aws.sdk.kotlin.services.codepipeline.model.StageState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each name must match the incoming key exactly, or that value is treated as unknown and skipped.
 * The index that the when below compares against is set when the descriptor is registered in
 * OBJ_DESCRIPTOR.
 */
private val ACTIONSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("actionStates"))
private val BEFOREENTRYCONDITIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("beforeEntryConditionState"))
private val INBOUNDEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inboundExecution"))
private val INBOUNDEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inboundExecutions"))
private val INBOUNDTRANSITIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inboundTransitionState"))
private val LATESTEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("latestExecution"))
private val ONFAILURECONDITIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("onFailureConditionState"))
private val ONSUCCESSCONDITIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("onSuccessConditionState"))
private val RETRYSTAGEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("retryStageMetadata"))
private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))

/**
 * Only fields registered here can be matched by findNextFieldIndex. A descriptor declared above
 * but left out of this block would never be filled.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageState"))
    field(ACTIONSTATES_DESCRIPTOR)
    field(BEFOREENTRYCONDITIONSTATE_DESCRIPTOR)
    field(INBOUNDEXECUTION_DESCRIPTOR)
    field(INBOUNDEXECUTIONS_DESCRIPTOR)
    field(INBOUNDTRANSITIONSTATE_DESCRIPTOR)
    field(LATESTEXECUTION_DESCRIPTOR)
    field(ONFAILURECONDITIONSTATE_DESCRIPTOR)
    field(ONSUCCESSCONDITIONSTATE_DESCRIPTOR)
    field(RETRYSTAGEMETADATA_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
}

/**
 * Expects the deserializer to be positioned at the start of a StageState map. Nested readers are
 * handed the same deserializer, so they consume their values from the shared stream in place.
 */
internal fun deserializeStageStateDocument(deserializer: CborDeserializer): StageState {
    val builder = StageState.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the index of the next recognised key, or null once the map is exhausted. If
            // a key appears twice, the later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                // The three condition-state fields share one nested reader and differ only in
                // which builder property receives the result.
                BEFOREENTRYCONDITIONSTATE_DESCRIPTOR.index -> builder.beforeEntryConditionState = deserializeStageConditionStateDocument(deserializer)
                ONSUCCESSCONDITIONSTATE_DESCRIPTOR.index -> builder.onSuccessConditionState = deserializeStageConditionStateDocument(deserializer)
                ONFAILURECONDITIONSTATE_DESCRIPTOR.index -> builder.onFailureConditionState = deserializeStageConditionStateDocument(deserializer)
                INBOUNDTRANSITIONSTATE_DESCRIPTOR.index -> builder.inboundTransitionState = deserializeTransitionStateDocument(deserializer)
                ACTIONSTATES_DESCRIPTOR.index -> builder.actionStates =
                    deserializer.deserializeList(ACTIONSTATES_DESCRIPTOR) {
                        val col0 = mutableListOf<ActionState>()
                        while (hasNextElement()) {
                            // A CBOR null inside the list aborts the whole response rather than
                            // being dropped. For example, [state, null] throws on the second
                            // element instead of yielding a one-item list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'actionStates'.")
                            }
                            val el0 = deserializeActionStateDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // latestExecution and inboundExecution use the same StageExecution reader as each
                // element of inboundExecutions below.
                LATESTEXECUTION_DESCRIPTOR.index -> builder.latestExecution = deserializeStageExecutionDocument(deserializer)
                INBOUNDEXECUTION_DESCRIPTOR.index -> builder.inboundExecution = deserializeStageExecutionDocument(deserializer)
                INBOUNDEXECUTIONS_DESCRIPTOR.index -> builder.inboundExecutions =
                    deserializer.deserializeList(INBOUNDEXECUTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<StageExecution>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'inboundExecutions'.")
                            }
                            val el0 = deserializeStageExecutionDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                RETRYSTAGEMETADATA_DESCRIPTOR.index -> builder.retryStageMetadata = deserializeRetryStageMetadataDocument(deserializer)
                // stageName is the only scalar field; it is read directly as a string.
                STAGENAME_DESCRIPTOR.index -> builder.stageName = deserializeString()
                // End of map. Keys with no matching descriptor fall to the else branch, where
                // skipValue consumes them so the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder after all keys are read and before build(), so build() sees any changes
    // it makes to the collected fields.
    builder.correctErrors()
    return builder.build()
}
