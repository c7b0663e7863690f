package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InputArtifact
import aws.sdk.kotlin.services.codepipeline.model.RuleDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap

private val COMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("commands"))
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("configuration"))
private val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val RULETYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ruleTypeId"))
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutes"))
/**
 * Registering a field here gives it the index that the when branches below match on.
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

/**
 * Each field is assigned when it appears, so a repeated field keeps its last value. Fields absent
 * from the payload leave the builder untouched.
 */
fun deserializeRuleDeclarationDocument(deserializer: CborDeserializer): RuleDeclaration {
    val builder = RuleDeclaration.Builder()

    val fieldIter = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (fieldIter.findNextFieldIndex()) {
            COMMANDS_DESCRIPTOR.index -> {
                val col0 = mutableListOf<String>()
                deserializer.deserializeList(COMMANDS_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // A null element aborts the whole read with an exception instead of being
                        // dropped, because the list holds only non-null strings.
                        val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'commands'.") else deserializeString()
                        col0.add(el0)
                    }
                }
                builder.commands = col0
            }
            CONFIGURATION_DESCRIPTOR.index -> {
                val map0 = mutableMapOf<String, String>()
                deserializer.deserializeMap(CONFIGURATION_DESCRIPTOR) {
                    while (hasNextEntry()) {
                        val key0 = key()
                        // The key is read before its value. A null value throws, so the map never
                        // holds nulls.
                        val value0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'configuration'.") else deserializeString()
                        map0[key0] = value0
                    }
                }
                builder.configuration = map0
            }
            INPUTARTIFACTS_DESCRIPTOR.index -> {
                val col0 = mutableListOf<InputArtifact>()
                deserializer.deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                    while (hasNextElement()) {
                        val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.") else deserializeInputArtifactDocument(deserializer)
                        col0.add(el0)
                    }
                }
                builder.inputArtifacts = col0
            }
            NAME_DESCRIPTOR.index -> builder.name = fieldIter.deserializeString()
            REGION_DESCRIPTOR.index -> builder.region = fieldIter.deserializeString()
            ROLEARN_DESCRIPTOR.index -> builder.roleArn = fieldIter.deserializeString()
            // ruleTypeId is a nested struct, read by its own document deserializer from the same
            // stream.
            RULETYPEID_DESCRIPTOR.index -> builder.ruleTypeId = deserializeRuleTypeIdDocument(deserializer)
            TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = fieldIter.deserializeInt()
            // A null index means the struct has no more fields. Any index not listed falls to the
            // else branch and is skipped, so unrecognized fields are consumed and ignored rather
            // than failing the read.
            null -> break@loop
            else -> fieldIter.skipValue()
        }
    }

    // This runs only after the loop has consumed every field, so it sees the final builder state
    // before build.
    builder.correctErrors()
    return builder.build()
}
