/*
 * Reads a CBOR map into a StageDeclaration: its name, lists of ActionDeclaration and
 * BlockerDeclaration, and nested condition structures for beforeEntry, onFailure and onSuccess.
 * Each list element and nested structure is handed to its own document deserializer working on the
 * same CborDeserializer, so control passes down into those functions and comes back here for the
 * next key. A key missing from the map leaves the matching builder field unassigned.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionDeclaration
import aws.sdk.kotlin.services.codepipeline.model.BlockerDeclaration
import aws.sdk.kotlin.services.codepipeline.model.StageDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("actions"))
private val BEFOREENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("beforeEntry"))
private val BLOCKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("blockers"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val ONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("onFailure"))
private val ONSUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("onSuccess"))
/**
 * The six fields registered here are the only keys this function maps, and any key not listed
 * falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageDeclaration"))
    field(ACTIONS_DESCRIPTOR)
    field(BEFOREENTRY_DESCRIPTOR)
    field(BLOCKERS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ONFAILURE_DESCRIPTOR)
    field(ONSUCCESS_DESCRIPTOR)
}

public fun deserializeStageDeclarationDocument(deserializer: CborDeserializer): StageDeclaration = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = StageDeclaration.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            ACTIONS_DESCRIPTOR.index -> builder.actions = deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                val col0 = mutableListOf<ActionDeclaration>()
                while (hasNextElement()) {
                    // Each action element must be non-null. A null entry throws and fails the
                    // whole stage instead of leaving a gap in the list.
                    val el0 = if (nextHasValue()) deserializeActionDeclarationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'actions'.")
                    col0.add(el0)
                }
                col0
            }
            BEFOREENTRY_DESCRIPTOR.index -> builder.beforeEntry = deserializeBeforeEntryConditionsDocument(deserializer)
            BLOCKERS_DESCRIPTOR.index -> builder.blockers = deserializer.deserializeList(BLOCKERS_DESCRIPTOR) {
                val col0 = mutableListOf<BlockerDeclaration>()
                while (hasNextElement()) {
                    // Blockers follow the same rule as actions. The list is also built fresh each
                    // time the key is seen, so a repeated blockers key replaces the earlier list.
                    val el0 = if (nextHasValue()) deserializeBlockerDeclarationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'blockers'.")
                    col0.add(el0)
                }
                col0
            }
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            ONFAILURE_DESCRIPTOR.index -> builder.onFailure = deserializeFailureConditionsDocument(deserializer)
            ONSUCCESS_DESCRIPTOR.index -> builder.onSuccess = deserializeSuccessConditionsDocument(deserializer)
            null -> break@loop
            else -> skipValue()
        }
    }

    // The builder is finished only after the loop reaches the end of the map, so every field read
    // above is set before correctErrors and build run.
    builder.correctErrors()
    builder.build()
}
