/*
 * Reads a WebhookDefinition from a CBOR stream. deserializeStruct walks the encoded map, and the
 * loop routes each key by descriptor index. Plain strings go straight to the builder, and the
 * authentication string becomes a WebhookAuthenticationType. The nested configuration and the
 * filter rules are handed to their own document readers on the same deserializer. The builder is
 * corrected and built once the map ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookAuthenticationType
import aws.sdk.kotlin.services.codepipeline.model.WebhookDefinition
import aws.sdk.kotlin.services.codepipeline.model.WebhookFilterRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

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

public fun deserializeWebhookDefinitionDocument(deserializer: CborDeserializer): WebhookDefinition {
    val builder = WebhookDefinition.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTHENTICATION_DESCRIPTOR.index -> builder.authentication = deserializeString().let { WebhookAuthenticationType.fromValue(it) }
                // Passes the outer deserializer on, so the nested reader consumes the whole inner
                // map and leaves the stream at the next outer key.
                AUTHENTICATIONCONFIGURATION_DESCRIPTOR.index -> builder.authenticationConfiguration = deserializeWebhookAuthConfigurationDocument(deserializer)
                // The list is rebuilt from scratch each time the key appears; an empty encoded
                // list yields an empty, non-null filters value.
                FILTERS_DESCRIPTOR.index -> builder.filters = deserializer.deserializeList(FILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<WebhookFilterRule>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException
                        // rather than being dropped, so filters never holds nulls.
                        val el0 = if (nextHasValue()) { deserializeWebhookFilterRuleDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'filters'.") }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TARGETACTION_DESCRIPTOR.index -> builder.targetAction = deserializeString()
                TARGETPIPELINE_DESCRIPTOR.index -> builder.targetPipeline = deserializeString()
                // A null index marks the end of the map; any other unknown index is skipped, so
                // unmodelled fields are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after all keys are consumed, so it sees the final state of every field.
    builder.correctErrors()
    return builder.build()
}
