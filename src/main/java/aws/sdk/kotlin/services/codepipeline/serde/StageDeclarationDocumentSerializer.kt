/*
 * Writes a StageDeclaration as a CBOR struct, keyed by the field descriptors declared below.
 * Nested values are passed to their own document serializers by function reference: each blocker,
 * each action, and each of the three condition members. Optional members are written only when
 * non-null, while actions is always written as a list.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StageDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a serial kind with the CBOR key for one member, and the kind matches how
 * the body writes it, for example List for the members written with listField.
 */
private val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("actions"))
private val BEFOREENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("beforeEntry"))
private val BLOCKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("blockers"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val ONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("onFailure"))
private val ONSUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("onSuccess"))

/**
 * Registers all six member descriptors under the StageDeclaration name, and serializeStruct opens
 * the struct from this descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("StageDeclaration"))
    field(ACTIONS_DESCRIPTOR)
    field(BEFOREENTRY_DESCRIPTOR)
    field(BLOCKERS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ONFAILURE_DESCRIPTOR)
    field(ONSUCCESS_DESCRIPTOR)
}

internal fun serializeStageDeclarationDocument(serializer: Serializer, input: StageDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // When blockers is null, no blockers key is written at all, which is not the same as an
        // empty list, since an empty list writes an empty list field.
        val v1 = input.blockers
        if (v1 != null) {
            listField(BLOCKERS_DESCRIPTOR) {
                for (el0 in v1) {
                    // Each element is wrapped with its own serializer so that the list writer can
                    // emit it as a nested struct.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBlockerDeclarationDocument))
                }
            }
        }
        // Actions has no null check, so this list field is written on every call, even when it
        // holds no elements.
        listField(ACTIONS_DESCRIPTOR) {
            for (el0 in input.actions) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeActionDeclarationDocument))
            }
        }
        // The three condition members follow one rule: they are left out when null and otherwise
        // written as a nested struct by the matching serializer.
        val v2 = input.onFailure
        if (v2 != null) {
            field(ONFAILURE_DESCRIPTOR, v2, ::serializeFailureConditionsDocument)
        }
        val v3 = input.onSuccess
        if (v3 != null) {
            field(ONSUCCESS_DESCRIPTOR, v3, ::serializeSuccessConditionsDocument)
        }
        val v4 = input.beforeEntry
        if (v4 != null) {
            field(BEFOREENTRY_DESCRIPTOR, v4, ::serializeBeforeEntryConditionsDocument)
        }
    }
}
