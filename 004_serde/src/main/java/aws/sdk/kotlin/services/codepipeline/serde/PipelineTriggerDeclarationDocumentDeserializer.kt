package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.PipelineTriggerProviderType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializePipelineTriggerDeclarationDocument(deserializer: CborDeserializer): PipelineTriggerDeclaration {
    val builder = PipelineTriggerDeclaration.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key absent from OBJ_DESCRIPTOR falls to else and is skipped, and null marks the
            // end of the map, so keys may arrive in any order.
            when (findNextFieldIndex()) {
                // The nested gitConfiguration map is read by its own function from the same stream
                // position before the loop moves to the next key.
                GITCONFIGURATION_DESCRIPTOR.index -> builder.gitConfiguration = deserializeGitConfigurationDocument(deserializer)
                PROVIDERTYPE_DESCRIPTOR.index -> builder.providerType = PipelineTriggerProviderType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Keys are looked up by this serial name, so it must match the wire key exactly.
 */
private val GITCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("gitConfiguration"))

private val PROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("providerType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineTriggerDeclaration"))
    field(GITCONFIGURATION_DESCRIPTOR)
    field(PROVIDERTYPE_DESCRIPTOR)
}
