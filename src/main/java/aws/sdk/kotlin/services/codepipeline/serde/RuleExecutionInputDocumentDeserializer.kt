/*
 * Reads a CBOR-encoded RuleExecutionInput struct into its model by matching each incoming key
 * against six field descriptors, filling a builder and building it once the struct ends. The
 * descriptors are registered in OBJ_DESCRIPTOR, and inside deserializeStruct each call to
 * findNextFieldIndex reports which descriptor the next key matches. The two string maps and the
 * artifact list are read in nested loops. ruleTypeId and each artifact are handed to their own
 * document readers over the same deserializer.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail
import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionInput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Both map-valued fields use SerialKind.Map so deserializeMap can be called with them, and the
 * CborSerialName string is the key the input must carry for a value to land in configuration.
 */
private val CONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Map, CborSerialName("configuration"))

private val INPUTARTIFACTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))

private val REGION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))

private val RESOLVEDCONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Map, CborSerialName("resolvedConfiguration"))

private val ROLEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))

private val RULETYPEID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ruleTypeId"))

/**
 * Lists every key the struct reader can match; any key not described here falls into the else
 * branch below and is skipped.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleExecutionInput"))
    field(CONFIGURATION_DESCRIPTOR)
    field(INPUTARTIFACTS_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(RESOLVEDCONFIGURATION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(RULETYPEID_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeRuleExecutionInputDocument(deserializer: CborDeserializer): RuleExecutionInput {
    val builder = RuleExecutionInput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the struct; fields may arrive
        // in any order, and a field seen twice overwrites the earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val col0 = key()
                        // A null map value is rejected rather than stored, so the whole read fails
                        // with DeserializationException; for a repeated key the later value wins,
                        // e.g. {a: x, a: y} leaves a -> y.
                        val col1 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'configuration'.")
                        }
                        map0[col0] = col1
                    }
                    map0
                }
                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts = deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                    val list0 = mutableListOf<ArtifactDetail>()
                    while (hasNextElement()) {
                        // Each artifact is a nested struct read from the same deserializer, so its
                        // bytes are consumed before the next hasNextElement check; a null element
                        // aborts the whole read.
                        val col2 = if (nextHasValue()) {
                            deserializeArtifactDetailDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                        }
                        list0.add(col2)
                    }
                    list0
                }
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // Same rules as configuration: null values throw, and a repeated key keeps the
                // last value.
                RESOLVEDCONFIGURATION_DESCRIPTOR.index -> builder.resolvedConfiguration = deserializer.deserializeMap(RESOLVEDCONFIGURATION_DESCRIPTOR) {
                    val map1 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val col3 = key()
                        val col4 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'resolvedConfiguration'.")
                        }
                        map1[col3] = col4
                    }
                    map1
                }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The nested ruleTypeId struct is read in place on the shared deserializer before
                // the loop asks for the next key.
                RULETYPEID_DESCRIPTOR.index -> builder.ruleTypeId = deserializeRuleTypeIdDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read and before build, so it works on the final builder
    // state, including fields that never appeared in the input.
    builder.correctErrors()
    return builder.build()
}
