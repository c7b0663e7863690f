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
 * Each CborSerialName must match the wire key exactly. A key that differs in spelling or case is
 * treated as unknown and skipped.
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
 * Each field is given its index by the order of these field() calls, and the when branches below
 * match on that index. A new descriptor must be registered here, or its branch is never reached.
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

internal fun deserializeActionDeclarationDocument(deserializer: CborDeserializer): ActionDeclaration {
    val builder = ActionDeclaration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structs are handed the same deserializer, so they read from the current
                // stream position and must consume their whole value.
                ACTIONTYPEID_DESCRIPTOR.index -> builder.actionTypeId = deserializeActionTypeIdDocument(deserializer)
                COMMANDS_DESCRIPTOR.index -> builder.commands =
                    deserializer.deserializeList(COMMANDS_DESCRIPTOR) {
                        // An empty CBOR array gives an empty list, not null. If the field is
                        // absent, builder.commands keeps whatever value the builder started with.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than added, because the list holds
                            // non-null Strings. One null entry fails the whole response.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'commands'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration =
                    deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // The key is read before the value is checked, so a null value fails
                            // with the key already consumed. Null map values are never stored.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'configuration'.")
                            }
                            val v0 = deserializeString()
                            // If the same key appears twice, the later value overwrites the
                            // earlier one. For example, two "Mode" entries leave only the second.
                            map0[k0] = v0
                        }
                        map0
                    }
                ENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.environmentVariables =
                    deserializer.deserializeList(ENVIRONMENTVARIABLES_DESCRIPTOR) {
                        val col0 = mutableListOf<EnvironmentVariable>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'environmentVariables'.")
                            }
                            val el0 = deserializeEnvironmentVariableDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                INPUTARTIFACTS_DESCRIPTOR.index -> builder.inputArtifacts =
                    deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<InputArtifact>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                            }
                            val el0 = deserializeInputArtifactDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                OUTPUTARTIFACTS_DESCRIPTOR.index -> builder.outputArtifacts =
                    deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<OutputArtifact>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.")
                            }
                            val el0 = deserializeOutputArtifactDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                OUTPUTVARIABLES_DESCRIPTOR.index -> builder.outputVariables =
                    deserializer.deserializeList(OUTPUTVARIABLES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'outputVariables'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                RUNORDER_DESCRIPTOR.index -> builder.runOrder = deserializeInt()
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                // findNextFieldIndex returns null once the struct has no more fields, which ends
                // the loop. Keys not declared in OBJ_DESCRIPTOR fall through to the else branch
                // and are skipped instead of failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field present has been read, so it sees the complete builder
    // state before build().
    builder.correctErrors()
    return builder.build()
}
