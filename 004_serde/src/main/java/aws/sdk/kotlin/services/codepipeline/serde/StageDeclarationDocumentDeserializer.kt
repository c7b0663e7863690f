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
 * The `when` below matches on each descriptor's index, so a descriptor left out of this object
 * descriptor can never be matched.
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

public fun deserializeStageDeclarationDocument(deserializer: CborDeserializer): StageDeclaration {
    val builder = StageDeclaration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; a field sent twice overwrites the earlier value in the
        // builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONS_DESCRIPTOR.index -> builder.actions = deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ActionDeclaration>()
                    while (hasNextElement()) {
                        // A null list element fails the whole read instead of being dropped, so
                        // the resulting list never holds nulls.
                        val el0 = if (nextHasValue()) deserializeActionDeclarationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'actions'.")
                        col0.add(el0)
                    }
                    col0
                }
                BEFOREENTRY_DESCRIPTOR.index -> builder.beforeEntry = deserializeBeforeEntryConditionsDocument(deserializer)
                BLOCKERS_DESCRIPTOR.index -> builder.blockers = deserializer.deserializeList(BLOCKERS_DESCRIPTOR) {
                    val col0 = mutableListOf<BlockerDeclaration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeBlockerDeclarationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'blockers'.")
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ONFAILURE_DESCRIPTOR.index -> builder.onFailure = deserializeFailureConditionsDocument(deserializer)
                ONSUCCESS_DESCRIPTOR.index -> builder.onSuccess = deserializeSuccessConditionsDocument(deserializer)
                // Null means the struct has no more fields; any unrecognised field is skipped so
                // it doesn't stop the rest from being read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the complete builder just before
    // build().
    builder.correctErrors()
    return builder.build()
}
