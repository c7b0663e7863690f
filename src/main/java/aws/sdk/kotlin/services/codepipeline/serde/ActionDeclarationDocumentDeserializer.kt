/*
 * Turns one CBOR-encoded ActionDeclaration struct into the model object. Each descriptor is
 * registered on OBJ_DESCRIPTOR, and findNextFieldIndex resolves every incoming key to one of them.
 * Each value then goes onto a builder by one of three routes: scalars are read directly, the
 * nested struct and struct-valued list elements go to their own document deserializers, and
 * strings in lists and maps are collected in local loops. Any null element or map value inside
 * those collections aborts the whole read with a DeserializationException. When the struct ends,
 * the builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionDeclaration
import aws.sdk.kotlin.services.codepipeline.model.EnvironmentVariable
import aws.sdk.kotlin.services.codepipeline.model.InputArtifact
import aws.sdk.kotlin.services.codepipeline.model.OutputArtifact
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The Struct kind marks a nested object. It is read by a separate document deserializer rather
 * than as a scalar.
 */
private val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionTypeId"))

private val COMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("commands"))

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("configuration"))

private val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("environmentVariables"))

@Suppress("PrivatePropertyName")
private val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("namespace"))

@Suppress("PrivatePropertyName")
private val OUTPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("outputArtifacts"))

private val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("outputVariables"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))

private val RUNORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("runOrder"))

private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutes"))

/**
 * Only keys registered here can be matched by findNextFieldIndex. Any other key lands in the else
 * branch and is skipped.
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

/**
 * Reads keys in whatever order they arrive until the struct ends. Each recognised key assigns its
 * builder property. If a key appears twice, the later value replaces the earlier one.
 */
internal fun deserializeActionDeclarationDocument(deserializer: CborDeserializer): ActionDeclaration {
    val builder = ActionDeclaration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader consumes the whole
                // actionTypeId struct before the loop asks for the next key.
                ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument(deserializer)
                // Builds a new list on each call. An empty CBOR array leaves hasNextElement false
                // at once, so an empty list is assigned rather than null. For ["a", null], "a" is
                // added first, then the null element makes nextHasValue false and the read throws.
                COMMANDS_DESCRIPTOR.index -> builder.commands = deserializer.deserializeList(COMMANDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'commands'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The key is read before its value is checked. Entries go into a mutable map, so
                // for {"k": "x", "k": "y"} the stored value for k ends up as "y". A null value
                // throws instead of storing an entry.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'configuration'.")
                        }
                        map0[key0] = value0
                    }
                    map0
                }
                // Each element is a struct, handed whole to deserializeEnvironmentVariableDocument
                // on the same deserializer. A null element throws, as in the string lists.
                ENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.environmentVariables = deserializer.deserializeList(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentVariable>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeEnvironmentVariableDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'environmentVariables'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Works the same way as environmentVariables, but each element is read as an
                // InputArtifact struct.
                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts = deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                    val col0 = mutableListOf<InputArtifact>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeInputArtifactDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                // Works the same way as inputArtifacts, but each element is read as an
                // OutputArtifact struct.
                OUTPUTARTIFACTS_DESCRIPTOR.index -> builder.outputArtifacts = deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                    val col0 = mutableListOf<OutputArtifact>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeOutputArtifactDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A list of plain strings, read with the same null rule as commands.
                OUTPUTVARIABLES_DESCRIPTOR.index -> builder.outputVariables = deserializer.deserializeList(OUTPUTVARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'outputVariables'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // Both integer fields are read with deserializeInt and assigned as Int values.
                RUNORDER_DESCRIPTOR.index -> builder.runOrder = deserializeInt()
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                // A null index means the struct has no more keys, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every key has been consumed, so it acts on the builder exactly as the input
    // left it, missing fields included.
    builder.correctErrors()
    return builder.build()
}
