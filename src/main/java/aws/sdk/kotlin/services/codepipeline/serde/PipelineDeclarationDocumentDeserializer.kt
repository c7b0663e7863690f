/*
 * Reads one CBOR-encoded PipelineDeclaration structure into its model by walking the struct's keys
 * one at a time. The file-level descriptors tie each CBOR key to a serial kind and are registered
 * in OBJ_DESCRIPTOR, whose field indices the loop matches against. Nested structures, map values
 * and list elements are passed to their own document deserializers, which read from the same
 * deserializer so the stream stays in step. Once the struct ends, the builder's errors are
 * corrected and the model is built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactStore
import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.sdk.kotlin.services.codepipeline.model.PipelineDeclaration
import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.PipelineType
import aws.sdk.kotlin.services.codepipeline.model.PipelineVariableDeclaration
import aws.sdk.kotlin.services.codepipeline.model.StageDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Each descriptor pairs a CBOR key with the kind of value expected under it; its index, which the
 * loop compares against, comes from registering it in OBJ_DESCRIPTOR below.
 */
private val ARTIFACTSTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifactStore"))
private val ARTIFACTSTORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("artifactStores"))
private val EXECUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("executionMode"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val PIPELINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("pipelineType"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val STAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("stages"))
private val TRIGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("triggers"))
private val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("variables"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("version"))
/**
 * Only keys registered here can be matched to a field; any other key in the input falls through to
 * skipValue and is dropped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineDeclaration"))
    field(ARTIFACTSTORE_DESCRIPTOR)
    field(ARTIFACTSTORES_DESCRIPTOR)
    field(EXECUTIONMODE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PIPELINETYPE_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(STAGES_DESCRIPTOR)
    field(TRIGGERS_DESCRIPTOR)
    field(VARIABLES_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

/**
 * Fields may arrive in any order, and a key that appears twice overwrites the value assigned the
 * first time, since each branch simply reassigns the builder property.
 */
public fun deserializePipelineDeclarationDocument(deserializer: CborDeserializer): PipelineDeclaration {
    val builder = PipelineDeclaration.Builder()
    (deserializer as Deserializer).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARTIFACTSTORE_DESCRIPTOR.index -> builder.artifactStore = deserializeArtifactStoreDocument(deserializer)
                // Each entry's key is read before its value; a null value throws instead of being
                // stored, and a repeated key keeps only the last value, e.g. two "us-east-1"
                // entries leave one map entry.
                ARTIFACTSTORES_DESCRIPTOR.index -> builder.artifactStores = deserializer.deserializeMap(ARTIFACTSTORES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ArtifactStore>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val el0 = if (nextHasValue()) {
                            deserializeArtifactStoreDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'artifactStores'.")
                        }
                        col0[key0] = el0
                    }
                    col0
                }
                // Enum fields arrive as plain strings and are turned into model values by
                // fromValue.
                EXECUTIONMODE_DESCRIPTOR.index -> builder.executionMode = deserializeString().let { ExecutionMode.fromValue(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PIPELINETYPE_DESCRIPTOR.index -> builder.pipelineType = deserializeString().let { PipelineType.fromValue(it) }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // Elements are appended in input order, so stage order is preserved; an empty CBOR
                // list gives an empty list rather than leaving stages null, while any null element
                // aborts the whole read.
                STAGES_DESCRIPTOR.index -> builder.stages = deserializer.deserializeList(STAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<StageDeclaration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeStageDeclarationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'stages'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Same pattern as stages: triggers keep their input order and a null element
                // throws.
                TRIGGERS_DESCRIPTOR.index -> builder.triggers = deserializer.deserializeList(TRIGGERS_DESCRIPTOR) {
                    val col0 = mutableListOf<PipelineTriggerDeclaration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializePipelineTriggerDeclarationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'triggers'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Variables follow the same rules; each element is read by its own document
                // deserializer.
                VARIABLES_DESCRIPTOR.index -> builder.variables = deserializer.deserializeList(VARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<PipelineVariableDeclaration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializePipelineVariableDeclarationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'variables'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The version field is read as an Int.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // A null index marks the end of the struct; the label makes break leave the while
                // loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the complete builder state before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
