/*
 * Writes a WebhookDefinition as one CBOR-named struct through a generic Serializer. Each field
 * descriptor pairs a property with its serial kind and wire name, and OBJ_DESCRIPTOR groups them
 * under the "WebhookDefinition" name. The function opens the struct, writes the scalar fields, and
 * hands each filter to serializeWebhookFilterRuleDocument and any authentication configuration to
 * serializeWebhookAuthConfigurationDocument. It then closes the struct.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Declared as Enum kind, but what gets written is the enum's `value` (see the authentication write
 * below), not the enum object.
 */
private val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("authentication"))

private val AUTHENTICATIONCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("authenticationConfiguration"))

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val TARGETACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetAction"))

private val TARGETPIPELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("targetPipeline"))

/**
 * Fields are listed alphabetically here, while the function writes them in its own order; the two
 * orders do not need to match.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WebhookDefinition"))
    field(AUTHENTICATION_DESCRIPTOR)
    field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TARGETACTION_DESCRIPTOR)
    field(TARGETPIPELINE_DESCRIPTOR)
}

internal fun serializeWebhookDefinitionDocument(serializer: Serializer, input: WebhookDefinition) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    struct.field(NAME_DESCRIPTOR, input.name)
    struct.field(TARGETPIPELINE_DESCRIPTOR, input.targetPipeline)
    struct.field(TARGETACTION_DESCRIPTOR, input.targetAction)
    // Each element is wrapped with the filter-rule serializer, so nested rules are encoded as
    // structs; an empty `filters` list still writes the field, just with no elements.
    struct.listField(FILTERS_DESCRIPTOR) {
        for (el0 in input.filters) {
            serializeSdkSerializable(el0.asSdkSerializable(::serializeWebhookFilterRuleDocument))
        }
    }
    struct.field(AUTHENTICATION_DESCRIPTOR, input.authentication.value)
    // Only this field is optional in this function: when it is null the key is left out entirely
    // rather than written as null.
    input.authenticationConfiguration?.let { struct.field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeWebhookAuthConfigurationDocument) }
    // Must come after every field write, or the struct is left open in the output.
    struct.endStruct()
}
