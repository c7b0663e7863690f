/*
 * Reads one FleetProxyRule struct from CBOR. The loop matches each map key against three
 * descriptors. effect and type are strings converted through their enum fromValue, entities is a
 * list of strings, and any other key is skipped. Once no keys remain, the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.FleetProxyRule
import aws.sdk.kotlin.services.codebuild.model.FleetProxyRuleEffectType
import aws.sdk.kotlin.services.codebuild.model.FleetProxyRuleType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EFFECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("effect"))
private val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("entities"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FleetProxyRule"))
    field(EFFECT_DESCRIPTOR)
    field(ENTITIES_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * Reads from the caller's deserializer, so the stream is left just past this struct's map.
 */
internal fun deserializeFleetProxyRuleDocument(deserializer: CborDeserializer): FleetProxyRule {
    val builder = FleetProxyRule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EFFECT_DESCRIPTOR.index -> builder.effect = FleetProxyRuleEffectType.fromValue(deserializeString())
                // Entities are collected into a fresh list, and a null element throws
                // DeserializationException, rejecting the whole response. An empty CBOR list
                // yields an empty list, not null.
                ENTITIES_DESCRIPTOR.index -> builder.entities = deserializer.deserializeList(ENTITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'entities'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // Keys may come in any order, and a repeated key overwrites the earlier value.
                TYPE_DESCRIPTOR.index -> builder.type = FleetProxyRuleType.fromValue(deserializeString())
                // null means the map is exhausted. Unknown keys are skipped so that extra fields
                // do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on every path out of the loop, even for an empty map.
    builder.correctErrors()
    return builder.build()
}
