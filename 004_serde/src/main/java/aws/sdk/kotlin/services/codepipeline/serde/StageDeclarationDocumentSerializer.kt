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

private val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("actions"))
private val BEFOREENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("beforeEntry"))
private val BLOCKERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("blockers"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val ONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("onFailure"))
private val ONSUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("onSuccess"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageDeclaration"))
    field(ACTIONS_DESCRIPTOR)
    field(BEFOREENTRY_DESCRIPTOR)
    field(BLOCKERS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ONFAILURE_DESCRIPTOR)
    field(ONSUCCESS_DESCRIPTOR)
}

/**
 * Fields are written in a different order than they are declared above; the deserializer looks
 * each field up by descriptor, not by position, so this order may change.
 */
public fun serializeStageDeclarationDocument(serializer: Serializer, input: StageDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // A null blockers list is left out, while an empty one is written as an empty list.
        input.blockers?.let { complexListField0 ->
            listField(BLOCKERS_DESCRIPTOR) {
                for (c1 in complexListField0) {
                    serializeSdkSerializable(c1.asSdkSerializable(::serializeBlockerDeclarationDocument))
                }
            }
        }
        // Actions is written with no null check, so even an empty actions list produces an empty
        // list field.
        listField(ACTIONS_DESCRIPTOR) {
            for (c2 in input.actions) {
                serializeSdkSerializable(c2.asSdkSerializable(::serializeActionDeclarationDocument))
            }
        }
        // Each optional condition struct is left out entirely when null.
        input.onFailure?.let { field(ONFAILURE_DESCRIPTOR, it, ::serializeFailureConditionsDocument) }
        input.onSuccess?.let { field(ONSUCCESS_DESCRIPTOR, it, ::serializeSuccessConditionsDocument) }
        input.beforeEntry?.let { field(BEFOREENTRY_DESCRIPTOR, it, ::serializeBeforeEntryConditionsDocument) }
    }
}
