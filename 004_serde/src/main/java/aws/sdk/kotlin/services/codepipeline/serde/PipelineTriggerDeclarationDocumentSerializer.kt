package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

fun serializePipelineTriggerDeclarationDocument(serializer: Serializer, input: PipelineTriggerDeclaration) {
    val objDescriptor = serializer.beginStruct(OBJ_DESCRIPTOR)
    // providerType is written on every call, taking its string value.
    objDescriptor.field(PROVIDERTYPE_DESCRIPTOR, input.providerType.value)
    // gitConfiguration is written only when set, so a null value leaves the key out of the map
    // rather than encoding null.
    input.gitConfiguration?.let { objDescriptor.field(GITCONFIGURATION_DESCRIPTOR, it, ::serializeGitConfigurationDocument) }
    objDescriptor.endStruct()
}

private val GITCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("gitConfiguration"))

private val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("providerType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineTriggerDeclaration"))
    field(GITCONFIGURATION_DESCRIPTOR)
    field(PROVIDERTYPE_DESCRIPTOR)
}
