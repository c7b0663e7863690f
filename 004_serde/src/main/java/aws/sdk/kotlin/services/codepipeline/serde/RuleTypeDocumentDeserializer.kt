package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("id"))

private val INPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("inputArtifactDetails"),
)

private val RULECONFIGURATIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List,
    CborSerialName("ruleConfigurationProperties"),
)

private val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("settings"))

/**
 * Every field must be registered here. A key whose name matches no registered descriptor gets no
 * index and falls through to skipValue below.
 */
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
        // Fields may arrive in any order and are matched by index. A repeated key overwrites the
        // earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeRuleTypeIdDocument(deserializer)
                INPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.inputArtifactDetails = deserializeArtifactDetailsDocument(deserializer)
                RULECONFIGURATIONPROPERTIES_DESCRIPTOR.index -> builder.ruleConfigurationProperties = buildList {
                    deserializer.deserializeList(RULECONFIGURATIONPROPERTIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected rather than dropped, so the whole
                            // response fails to decode.
                            val col0 = if (nextHasValue()) {
                                deserializeRuleConfigurationPropertyDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ruleConfigurationProperties'.")
                            }
                            add(col0)
                        }
                    }
                }
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeRuleTypeSettingsDocument(deserializer)
                // No next field means the struct has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so build sees whatever it adjusts.
    return builder.correctErrors().build()
}
