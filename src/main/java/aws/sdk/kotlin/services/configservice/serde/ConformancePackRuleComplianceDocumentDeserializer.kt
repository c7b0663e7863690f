/*
 * Reads a CBOR map into a ConformancePackRuleCompliance, filling a builder from three known keys
 * and skipping any others. The compliance type arrives as a string and is mapped to its enum, the
 * rule name stays a string, and Controls is read as a nested list of strings. A null entry inside
 * that list stops the whole read with an exception.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceType
import aws.sdk.kotlin.services.configservice.model.ConformancePackRuleCompliance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

private val CONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Controls"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConformancePackRuleCompliance"))
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
    field(CONTROLS_DESCRIPTOR)
}

internal fun deserializeConformancePackRuleComplianceDocument(deserializer: CborDeserializer): ConformancePackRuleCompliance {
    val builder = ConformancePackRuleCompliance.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum is read with deserializeString and converted by fromValue, so its wire
                // form is the plain string value.
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = ConformancePackComplianceType.fromValue(deserializeString())
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                // The list is read through the outer deserializer with its own descriptor. The
                // lambda returns a fresh list, which replaces any earlier value for Controls if
                // the key repeats.
                CONTROLS_DESCRIPTOR.index -> builder.controls = deserializer.deserializeList(CONTROLS_DESCRIPTOR) {
                    val controls = mutableListOf<String>()
                    while (hasNextElement()) {
                        // list elements must not be null
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Controls'.")
                        }
                        controls.add(deserializeString())
                    }
                    controls
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
