/*
 * Writes a PipelineDeclaration as one CBOR structure through the given Serializer, using the field
 * descriptors declared above it. Each nested value is handed to its own document serializer. Those
 * are serializeArtifactStoreDocument, serializeStageDeclarationDocument and the variable and
 * trigger serializers, wrapped with asSdkSerializable so they can sit inside maps and lists.
 * Absent optional fields are left out rather than written as null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Each descriptor pairs a serial kind with the CBOR key the field is written under.
 */
private val ARTIFACTSTORE_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("artifactStore"))
private val ARTIFACTSTORES_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.Map, CborSerialName("artifactStores"))
private val EXECUTIONMODE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("executionMode"),
)
private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val PIPELINETYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("pipelineType"))
private val ROLEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val STAGES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("stages"))
private val TRIGGERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("triggers"))
private val VARIABLES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("variables"))
private val VERSION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("version"))
/**
 * Names the structure and registers all ten fields; the order listed here is alphabetical, while
 * the write order comes from serializePipelineDeclarationDocument.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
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

fun serializePipelineDeclarationDocument(serializer: Serializer, input: PipelineDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name and roleArn are written with no null check, unlike the optional fields below.
        field(NAME_DESCRIPTOR, input.name)
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        // A null artifactStore omits the key entirely; otherwise the nested object is written by
        // serializeArtifactStoreDocument.
        input.artifactStore?.let { field(ARTIFACTSTORE_DESCRIPTOR, it, ::serializeArtifactStoreDocument) }
        if (input.artifactStores != null) {
            // Each map entry keeps its original key and serializes its value as an artifact store;
            // an empty but non-null map still produces an empty map.
            mapField(ARTIFACTSTORES_DESCRIPTOR) {
                input.artifactStores.forEach { (key, value) ->
                    entry(key, asSdkSerializable(value, ::serializeArtifactStoreDocument))
                }
            }
        }
        // stages is written unconditionally, so an empty list yields an empty CBOR list rather
        // than a missing key.
        listField(STAGES_DESCRIPTOR) {
            for (declaration in input.stages) {
                serializeSdkSerializable(asSdkSerializable(declaration, ::serializeStageDeclarationDocument))
            }
        }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
        // Enums are written as their string value, not as an ordinal.
        input.executionMode?.let { field(EXECUTIONMODE_DESCRIPTOR, it.value) }
        input.pipelineType?.let { field(PIPELINETYPE_DESCRIPTOR, it.value) }
        // Null variables or triggers omit the field, while empty lists are still written.
        if (input.variables != null) {
            listField(VARIABLES_DESCRIPTOR) {
                for (declaration in input.variables) {
                    serializeSdkSerializable(asSdkSerializable(declaration, ::serializePipelineVariableDeclarationDocument))
                }
            }
        }
        if (input.triggers != null) {
            listField(TRIGGERS_DESCRIPTOR) {
                for (declaration in input.triggers) {
                    serializeSdkSerializable(asSdkSerializable(declaration, ::serializePipelineTriggerDeclarationDocument))
                }
            }
        }
    }
}
