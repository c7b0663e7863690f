package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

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
 * Name and roleArn are written without a null check.
 */
fun serializePipelineDeclarationDocument(serializer: Serializer, input: PipelineDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        // Optional members are skipped when null rather than written as null, so a missing key
        // means unset.
        input.artifactStore?.let { field(ARTIFACTSTORE_DESCRIPTOR, it, ::serializeArtifactStoreDocument) }
        input.artifactStores?.let { map ->
            mapField(ARTIFACTSTORES_DESCRIPTOR) {
                for ((key, value) in map) {
                    // Each map value goes through the same serializer as the single artifactStore.
                    // Keys are written as given, in the map's iteration order.
                    entry(key, value.asSdkSerializable(::serializeArtifactStoreDocument))
                }
            }
        }
        // Stages have no null check and are always written. An empty list still produces an empty
        // stages field, while the optional lists below are left out entirely when null.
        listField(STAGES_DESCRIPTOR) {
            for (el in input.stages) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeStageDeclarationDocument))
            }
        }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
        // Enum members are written as their value string, so the field is declared Enum but the
        // payload carries text.
        input.executionMode?.let { field(EXECUTIONMODE_DESCRIPTOR, it.value) }
        input.pipelineType?.let { field(PIPELINETYPE_DESCRIPTOR, it.value) }
        input.variables?.let { list ->
            listField(VARIABLES_DESCRIPTOR) {
                for (el in list) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializePipelineVariableDeclarationDocument))
                }
            }
        }
        input.triggers?.let { list ->
            listField(TRIGGERS_DESCRIPTOR) {
                for (el in list) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializePipelineTriggerDeclarationDocument))
                }
            }
        }
    }
}
