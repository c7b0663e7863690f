/*
 * Writes a PipelineTriggerDeclaration as a CBOR struct with the same key names the matching
 * deserializer looks up. Renaming a CborSerialName on only one side would cause that field to be
 * skipped when it is read back.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GITCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("gitConfiguration"))
private val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("providerType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineTriggerDeclaration"))
    field(GITCONFIGURATION_DESCRIPTOR)
    field(PROVIDERTYPE_DESCRIPTOR)
}

fun serializePipelineTriggerDeclarationDocument(serializer: Serializer, input: PipelineTriggerDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // providerType is always written, using its string value. gitConfiguration is written only
        // when it is non-null, through its own document serializer.
        field(PROVIDERTYPE_DESCRIPTOR, input.providerType.value)
        input.gitConfiguration?.let { field(GITCONFIGURATION_DESCRIPTOR, it, ::serializeGitConfigurationDocument) }
    }
}
