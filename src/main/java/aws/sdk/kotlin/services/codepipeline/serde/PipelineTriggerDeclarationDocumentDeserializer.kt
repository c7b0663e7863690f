/*
 * Reads a PipelineTriggerDeclaration from CBOR. A descriptor table maps each incoming key to a
 * field index, and a loop dispatches on that index to set values on a builder. The builder is
 * finalized once the struct ends. The git configuration is read by
 * deserializeGitConfigurationDocument, while the provider type is read as a string and then
 * converted to the enum.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerProviderType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val GITCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("gitConfiguration"))
private val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("providerType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineTriggerDeclaration"))
    field(GITCONFIGURATION_DESCRIPTOR)
    field(PROVIDERTYPE_DESCRIPTOR)
}

fun deserializePipelineTriggerDeclarationDocument(deserializer: CborDeserializer): PipelineTriggerDeclaration {
    val builder = PipelineTriggerDeclaration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which marks the end of the struct.
        // A key not listed in OBJ_DESCRIPTOR, for example one spelled "providertype", goes to
        // skipValue and is dropped.
        loop@while (true) {
            when(findNextFieldIndex()) {
                GITCONFIGURATION_DESCRIPTOR.index -> builder.gitConfiguration = deserializeGitConfigurationDocument(deserializer)
                PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = PipelineTriggerProviderType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
