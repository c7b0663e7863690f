/*
 * Reads a RuleDeclaration from a CBOR stream, dispatching each struct field by descriptor index to
 * a builder setter. Scalars are read directly, commands becomes a list of strings, and
 * configuration becomes a string-to-string map. inputArtifacts and ruleTypeId are handed to their
 * own document deserializers, which read from the same deserializer at its current position. A
 * null list element or map value aborts the whole read with DeserializationException. Unknown
 * fields are skipped, and the loop ends when no field index remains, after which correctErrors and
 * build produce the result.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleDeclaration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val COMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("commands"))
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("configuration"))
private val INPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("inputArtifacts"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val RULETYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ruleTypeId"))
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMinutes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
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

public fun deserializeRuleDeclarationDocument(deserializer: CborDeserializer): RuleDeclaration {
    val builder = RuleDeclaration.Builder()
    (deserializer as Deserializer).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built each time this field appears, so a repeated commands field
                // replaces the earlier list rather than extending it.
                COMMANDS_DESCRIPTOR.index -> {
                    builder.commands = buildList {
                        (deserializer as Deserializer).deserializeList(COMMANDS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // nextHasValue is false for an explicit null, so ["a", null]
                                // throws here instead of yielding a list with a null element,
                                // while ["a", "b"] gives listOf("a", "b").
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'commands'.")
                                val col0 = deserializeString()
                                add(col0)
                            }
                        }
                    }
                }
                CONFIGURATION_DESCRIPTOR.index -> {
                    builder.configuration = buildMap {
                        (deserializer as Deserializer).deserializeMap(CONFIGURATION_DESCRIPTOR) {
                            // The key is read before the value is checked. Because put overwrites,
                            // a duplicate key keeps its later value: {"k": "1", "k": "2"} yields k
                            // mapped to "2".
                            while (hasNextEntry()) {
                                val key = key()
                                // A null value such as {"k": null} throws here, so the resulting
                                // map never holds null values.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'configuration'.")
                                val value = deserializeString()
                                put(key, value)
                            }
                        }
                    }
                }
                INPUTARTIFACTS_DESCRIPTOR.index -> {
                    builder.inputArtifacts = buildList {
                        (deserializer as Deserializer).deserializeList(INPUTARTIFACTS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inputArtifacts'.")
                                // Passing the shared deserializer lets the nested reader consume
                                // the whole artifact struct before hasNextElement is checked
                                // again.
                                val col0 = deserializeInputArtifactDocument(deserializer)
                                add(col0)
                            }
                        }
                    }
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // Uses the same nesting as inputArtifacts: the nested reader consumes the full
                // ruleTypeId struct before the next field index is looked up.
                RULETYPEID_DESCRIPTOR.index -> builder.ruleTypeId = deserializeRuleTypeIdDocument(deserializer)
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                // A null index marks the end of the struct. Any unrecognised field goes to
                // skipValue, which consumes its content so the following key is read correctly.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only once all fields are in the builder, just before build.
    builder.correctErrors()
    return builder.build()
}
