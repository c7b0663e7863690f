/*
 * Writes a RuleDeclaration as a CBOR struct through a smithy Serializer, using field descriptors
 * declared at file level to name each member. serializeRuleDeclarationDocument opens a struct with
 * OBJ_DESCRIPTOR and always writes name. It writes each other member only when it is non-null,
 * handing rule type ids and input artifacts to their own document serializers, and then closes the
 * struct.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val COMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("commands"))
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("configuration"))
private val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val RULETYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ruleTypeId"))
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutes"))
/**
 * Registers all eight field descriptors under the serial name "RuleDeclaration". beginStruct
 * receives this object, so a new member needs a descriptor here as well as a write below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleDeclaration"))
    field(COMMANDS_DESCRIPTOR)
    field(CONFIGURATION_DESCRIPTOR)
    field(INPUTARTIFACTS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(RULETYPEID_DESCRIPTOR)
    field(TIMEOUTINMINUTES_DESCRIPTOR)
}

internal fun serializeRuleDeclarationDocument(serializer: Serializer, input: RuleDeclaration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Name has no null check, so it is emitted on every call.
    objSerializer.field(NAME_DESCRIPTOR, input.name)
    input.ruleTypeId?.let {
        objSerializer.field(RULETYPEID_DESCRIPTOR, it, ::serializeRuleTypeIdDocument)
    }
    // A null map or list is left out entirely. An empty, non-null one still produces an empty
    // field.
    if (input.configuration != null) {
        objSerializer.mapField(CONFIGURATION_DESCRIPTOR) {
            for ((key, value) in input.configuration) {
                entry(key, value)
            }
        }
    }
    if (input.commands != null) {
        objSerializer.listField(COMMANDS_DESCRIPTOR) {
            for (el0 in input.commands) {
                serializeString(el0)
            }
        }
    }
    if (input.inputArtifacts != null) {
        objSerializer.listField(INPUTARTIFACTS_DESCRIPTOR) {
            for (el0 in input.inputArtifacts) {
                // Wrapping each artifact with asSdkSerializable lets the list serializer call
                // serializeInputArtifactDocument for every element.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeInputArtifactDocument))
            }
        }
    }
    input.roleArn?.let {
        objSerializer.field(ROLEARN_DESCRIPTOR, it)
    }
    input.region?.let {
        objSerializer.field(REGION_DESCRIPTOR, it)
    }
    input.timeoutInMinutes?.let {
        objSerializer.field(TIMEOUTINMINUTES_DESCRIPTOR, it)
    }
    // Must come after every field write to close the struct that beginStruct opened.
    objSerializer.endStruct()
}
