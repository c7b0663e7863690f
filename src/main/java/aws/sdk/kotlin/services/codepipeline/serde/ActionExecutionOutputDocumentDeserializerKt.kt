/*
 * Decodes a CBOR map into an ActionExecutionOutput by filling a builder one field at a time and
 * then building it. The nested execution result and each output artifact go to their own document
 * decoders, which read from this same deserializer, so the stream advances through the nested data
 * in place. Output variables become a string-to-string map. Field names this decoder does not know
 * are skipped rather than rejected.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionOutput
import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXECUTIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionResult"))
private val OUTPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("outputArtifacts"))
private val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("outputVariables"))

/**
 * Lists the three wire names that the struct reader can match to a descriptor index; any other key
 * lands in the else branch of the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ActionExecutionOutput"))
    field(EXECUTIONRESULT_DESCRIPTOR)
    field(OUTPUTARTIFACTS_DESCRIPTOR)
    field(OUTPUTVARIABLES_DESCRIPTOR)
}

internal fun deserializeActionExecutionOutputDocument(deserializer: CborDeserializer): ActionExecutionOutput {
    val builder = ActionExecutionOutput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning no keys remain. Fields
        // may arrive in any order, and a repeated field overwrites the earlier value on the
        // builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONRESULT_DESCRIPTOR.index -> builder.executionResult = deserializeActionExecutionResultDocument(deserializer)
                OUTPUTARTIFACTS_DESCRIPTOR.index -> builder.outputArtifacts =
                    deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ArtifactDetail>()
                        while (hasNextElement()) {
                            // Null elements are not allowed: a list such as [a, null] throws on
                            // its second entry instead of dropping it.
                            val el0 = if (nextHasValue()) { deserializeArtifactDetailDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                OUTPUTVARIABLES_DESCRIPTOR.index -> builder.outputVariables =
                    deserializer.deserializeMap(OUTPUTVARIABLES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Values follow the same no-null rule. With duplicate keys the later
                            // entry wins, so {k: "1", k: "2"} yields k = "2".
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'outputVariables'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the whole map has been consumed, so the fields are
    // complete before build.
    builder.correctErrors()
    return builder.build()
}
