/*
 * Reads one PipelineExecution from a CBOR map on the caller's deserializer, writing each key found
 * to the builder. Plain strings and an int are read directly, and three enum keys are read as
 * strings and converted with fromValue. Nested maps go to their own document readers, and two
 * arrays are collected element by element. Unknown keys are skipped, then correctErrors and build
 * finish the object.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ArtifactRevision
import aws.sdk.kotlin.services.codepipeline.model.ExecutionMode
import aws.sdk.kotlin.services.codepipeline.model.ExecutionType
import aws.sdk.kotlin.services.codepipeline.model.PipelineExecution
import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionStatus
import aws.sdk.kotlin.services.codepipeline.model.ResolvedPipelineVariable
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARTIFACTREVISIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("artifactRevisions"))
private val EXECUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("executionMode"))
private val EXECUTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("executionType"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))
private val PIPELINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("pipelineVersion"))
private val ROLLBACKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("rollbackMetadata"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusSummary"))
private val TRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("trigger"))
private val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("variables"))
/**
 * Only keys registered here get an index from findNextFieldIndex, so adding a member means adding
 * both a descriptor here and a branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineExecution"))
    field(ARTIFACTREVISIONS_DESCRIPTOR)
    field(EXECUTIONMODE_DESCRIPTOR)
    field(EXECUTIONTYPE_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
    field(PIPELINEVERSION_DESCRIPTOR)
    field(ROLLBACKMETADATA_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSSUMMARY_DESCRIPTOR)
    field(TRIGGER_DESCRIPTOR)
    field(VARIABLES_DESCRIPTOR)
}

internal fun deserializePipelineExecutionDocument(deserializer: CborDeserializer): PipelineExecution {
    val builder = PipelineExecution.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARTIFACTREVISIONS_DESCRIPTOR.index -> builder.artifactRevisions = deserializer.deserializeList(ARTIFACTREVISIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ArtifactRevision>()
                    while (hasNextElement()) {
                        // Array elements must be non-null: [revision, null] throws on the second
                        // element rather than storing null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'artifactRevisions'.")
                        col0.add(deserializeArtifactRevisionDocument(deserializer))
                    }
                    col0
                }
                // Enum members arrive as CBOR strings and are mapped with fromValue; executionType
                // on the next line and status follow the same pattern.
                EXECUTIONMODE_DESCRIPTOR.index -> builder.executionMode = ExecutionMode.fromValue(deserializeString())
                EXECUTIONTYPE_DESCRIPTOR.index -> builder.executionType = ExecutionType.fromValue(deserializeString())
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                PIPELINENAME_DESCRIPTOR.index -> builder.pipelineName = deserializeString()
                // pipelineVersion is the one numeric member, read as an Int with deserializeInt.
                PIPELINEVERSION_DESCRIPTOR.index -> builder.pipelineVersion = deserializeInt()
                // Nested maps are read by their own document function on the same deserializer,
                // which must consume the whole nested map before this loop asks for the next key.
                ROLLBACKMETADATA_DESCRIPTOR.index -> builder.rollbackMetadata = deserializePipelineRollbackMetadataDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = PipelineExecutionStatus.fromValue(deserializeString())
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeString()
                TRIGGER_DESCRIPTOR.index -> builder.trigger = deserializeExecutionTriggerDocument(deserializer)
                // variables is built like artifactRevisions, with each non-null element read by
                // deserializeResolvedPipelineVariableDocument. An empty array gives an empty list,
                // while a missing key leaves the builder's variables untouched.
                VARIABLES_DESCRIPTOR.index -> builder.variables = deserializer.deserializeList(VARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<ResolvedPipelineVariable>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'variables'.")
                        col0.add(deserializeResolvedPipelineVariableDocument(deserializer))
                    }
                    col0
                }
                // A null index ends the map, and unregistered keys are consumed by skipValue so
                // reading continues at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build regardless of which keys were seen.
    builder.correctErrors()
    return builder.build()
}
