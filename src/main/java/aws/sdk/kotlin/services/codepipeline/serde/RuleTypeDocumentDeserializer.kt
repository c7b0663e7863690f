/*
 * Reads a RuleType from CBOR by sending each field of the struct to a builder property, with the
 * nested id, artifact details and settings going to their own deserializers. The
 * ruleConfigurationProperties list is read element by element into a fresh list that replaces the
 * builder's value. Any element without a value stops the whole read with a
 * DeserializationException.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleConfigurationProperty
import aws.sdk.kotlin.services.codepipeline.model.RuleType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The id field is a struct, so it is read by deserializeRuleTypeIdDocument rather than as a plain
 * string.
 */
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("id"))

private val INPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputArtifactDetails"))

private val RULECONFIGURATIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ruleConfigurationProperties"))

private val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("settings"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleType"))
    field(ID_DESCRIPTOR)
    field(INPUTARTIFACTDETAILS_DESCRIPTOR)
    field(RULECONFIGURATIONPROPERTIES_DESCRIPTOR)
    field(SETTINGS_DESCRIPTOR)
}

public fun deserializeRuleTypeDocument(deserializer: CborDeserializer): RuleType {
    val builder = RuleType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeRuleTypeIdDocument(deserializer)
                INPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.inputArtifactDetails = deserializeArtifactDetailsDocument(deserializer)
                // Elements are kept in stream order, and an empty list in the input gives an empty
                // properties list rather than null.
                RULECONFIGURATIONPROPERTIES_DESCRIPTOR.index -> builder.ruleConfigurationProperties =
                    deserializer.deserializeList(RULECONFIGURATIONPROPERTIES_DESCRIPTOR) {
                        val properties = mutableListOf<RuleConfigurationProperty>()
                        while (hasNextElement()) {
                            // every list element must carry a value
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ruleConfigurationProperties'.")
                            properties.add(deserializeRuleConfigurationPropertyDocument(deserializer))
                        }
                        properties
                    }
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeRuleTypeSettingsDocument(deserializer)
                // Null marks the end of the struct's fields, and unknown fields fall to skipValue
                // so they are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after all fields have been read and before build, so it
    // sees every value taken from the stream.
    builder.correctErrors()
    return builder.build()
}
