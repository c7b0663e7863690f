/*
 * Reads a ConfigRuleEvaluationStatus from a CBOR map: each key that matches a field descriptor
 * fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigRuleEvaluationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These serial names are capitalized, as in ConfigRuleArn, unlike the camelCase keys of the
 * BaseConfigurationItem reader. Each one must equal the key the map carries.
 */
private val CONFIGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleArn"))
private val CONFIGRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleId"))
private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
private val LASTERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastErrorCode"))
private val LASTERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LastErrorMessage"))
/**
 * All five descriptors are registered here, and all five are strings, so every matched branch
 * below calls deserializeString.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigRuleEvaluationStatus"))
    field(CONFIGRULEARN_DESCRIPTOR)
    field(CONFIGRULEID_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
    field(LASTERRORCODE_DESCRIPTOR)
    field(LASTERRORMESSAGE_DESCRIPTOR)
}

/**
 * Consumes one map at the deserializer's position and returns the built status. A map with none of
 * the five keys still yields a status, with every property left as the builder had it.
 */
internal fun deserializeConfigRuleEvaluationStatusDocument(deserializer: CborDeserializer): ConfigRuleEvaluationStatus {
    val builder = ConfigRuleEvaluationStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A repeated key is assigned again, so its last occurrence in the map wins.
            when (findNextFieldIndex()) {
                CONFIGRULEARN_DESCRIPTOR.index -> builder.configRuleArn = deserializeString()
                CONFIGRULEID_DESCRIPTOR.index -> builder.configRuleId = deserializeString()
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                LASTERRORCODE_DESCRIPTOR.index -> builder.lastErrorCode = deserializeString()
                LASTERRORMESSAGE_DESCRIPTOR.index -> builder.lastErrorMessage = deserializeString()
                // A null index ends the map. Unknown keys fall to else, where their values are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied only after the loop has read every key, and build follows it.
    builder.correctErrors()
    return builder.build()
}
