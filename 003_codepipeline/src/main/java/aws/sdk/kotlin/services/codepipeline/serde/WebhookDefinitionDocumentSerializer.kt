package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("authentication"))
private val AUTHENTICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("authenticationConfiguration"))
private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val TARGETACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetAction"))
private val TARGETPIPELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetPipeline"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookDefinition"))
    field(AUTHENTICATION_DESCRIPTOR)
    field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TARGETACTION_DESCRIPTOR)
    field(TARGETPIPELINE_DESCRIPTOR)
}

/**
 * Writes a WebhookDefinition as a CBOR map. The keys come from each descriptor's CborSerialName,
 * so the write order here does not need to match the field order in OBJ_DESCRIPTOR.
 */
internal fun Serializer.serializeWebhookDefinitionDocument(input: WebhookDefinition) {
    val objOuter = beginStruct(OBJ_DESCRIPTOR)
    objOuter.field(NAME_DESCRIPTOR, input.name)
    objOuter.field(TARGETPIPELINE_DESCRIPTOR, input.targetPipeline)
    objOuter.field(TARGETACTION_DESCRIPTOR, input.targetAction)
    // The filters are always written. An empty list gives an empty array, not a missing key.
    objOuter.listField(FILTERS_DESCRIPTOR) {
        for (el0 in input.filters) {
            serializeSdkSerializable(asSdkSerializable(el0, ::serializeWebhookFilterRuleDocument))
        }
    }
    // The enum is written as its value string.
    objOuter.field(AUTHENTICATION_DESCRIPTOR, input.authentication.value)
    val authenticationConfiguration = input.authenticationConfiguration
    // A null configuration is left out of the map entirely rather than written as a null value.
    if (authenticationConfiguration != null) {
        objOuter.field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR, authenticationConfiguration, ::serializeWebhookAuthConfigurationDocument)
    }
    objOuter.endStruct()
}
