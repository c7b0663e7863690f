/*
 * Encodes a CodePipeline ActionDeclaration model into a structured document through the Smithy
 * Kotlin Serializer interface, with each property keyed by its CBOR serial name. The public
 * function opens a struct described by OBJ_DESCRIPTOR and writes each property through its
 * matching field descriptor. Nested action type ids, artifacts and environment variables are
 * handed to their own document serializers. The descriptors are built once when the file loads and
 * are shared by every call.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Fields are written in the order of the statements below, not in the order they are registered in
 * OBJ_DESCRIPTOR. name is written unconditionally, while every other property is skipped when it
 * is null.
 */
fun serializeActionDeclarationDocument(serializer: Serializer, input: ActionDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // The nested struct is written by passing the value together with
        // serializeActionTypeIdDocument to field, so its inner layout is defined by that function.
        input.actionTypeId?.let { field(ACTIONTYPEID_DESCRIPTOR, it, ::serializeActionTypeIdDocument) }
        input.runOrder?.let { field(RUNORDER_DESCRIPTOR, it) }
        // Each configuration pair becomes one map entry, in the map's own iteration order. An
        // empty map still produces an empty map field, while null omits the field entirely.
        input.configuration?.let { configurationField ->
            mapField(CONFIGURATION_DESCRIPTOR) {
                configurationField.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        // A null list is omitted, while an empty list is written as a list with zero elements, so
        // the two cases stay distinguishable in the output.
        input.commands?.let { commandsField ->
            listField(COMMANDS_DESCRIPTOR) {
                commandsField.forEach { element0 ->
                    serializeString(element0)
                }
            }
        }
        input.outputArtifacts?.let { outputArtifactsField ->
            listField(OUTPUTARTIFACTS_DESCRIPTOR) {
                // asSdkSerializable pairs each artifact with its serializer function, so the list
                // writer emits it as a nested struct.
                outputArtifactsField.forEach { element0 ->
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeOutputArtifactDocument))
                }
            }
        }
        input.inputArtifacts?.let { inputArtifactsField ->
            listField(INPUTARTIFACTS_DESCRIPTOR) {
                inputArtifactsField.forEach { element0 ->
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeInputArtifactDocument))
                }
            }
        }
        input.outputVariables?.let { outputVariablesField ->
            listField(OUTPUTVARIABLES_DESCRIPTOR) {
                outputVariablesField.forEach { element0 ->
                    serializeString(element0)
                }
            }
        }
        // Each optional scalar is written only when set. roleArn, region and namespace use String
        // descriptors, and timeoutInMinutes uses an Integer one.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.region?.let { field(REGION_DESCRIPTOR, it) }
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
        input.timeoutInMinutes?.let { field(TIMEOUTINMINUTES_DESCRIPTOR, it) }
        input.environmentVariables?.let { environmentVariablesField ->
            listField(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                environmentVariablesField.forEach { element0 ->
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeEnvironmentVariableDocument))
                }
            }
        }
    }
}

/**
 * Each descriptor pairs the value kind the serializer expects with the CBOR key for that property,
 * so changing a name string changes the encoded key.
 */
private val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionTypeId"))
private val COMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("commands"))
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("configuration"))
private val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("environmentVariables"))
private val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("namespace"))
private val OUTPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("outputArtifacts"))
private val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("outputVariables"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val RUNORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("runOrder"))
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutes"))

/**
 * Registers all thirteen field descriptors under the ActionDeclaration serial name, and
 * serializeStruct uses this descriptor to open the struct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionDeclaration"))
    field(ACTIONTYPEID_DESCRIPTOR)
    field(COMMANDS_DESCRIPTOR)
    field(CONFIGURATION_DESCRIPTOR)
    field(ENVIRONMENTVARIABLES_DESCRIPTOR)
    field(INPUTARTIFACTS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NAMESPACE_DESCRIPTOR)
    field(OUTPUTARTIFACTS_DESCRIPTOR)
    field(OUTPUTVARIABLES_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(RUNORDER_DESCRIPTOR)
    field(TIMEOUTINMINUTES_DESCRIPTOR)
}
