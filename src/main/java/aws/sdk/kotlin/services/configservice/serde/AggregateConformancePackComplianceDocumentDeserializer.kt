/*
 * Decodes an AggregateConformancePackCompliance from CBOR. Four descriptors register the expected
 * keys on the object descriptor, and the function walks the struct's fields, routing each by
 * descriptor index into a builder before building the result.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackCompliance
import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Declared as Enum kind, yet read off the wire as a plain string and converted afterwards.
 */
private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))
private val COMPLIANTRULECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CompliantRuleCount"))
private val NONCOMPLIANTRULECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NonCompliantRuleCount"))
private val TOTALRULECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TotalRuleCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateConformancePackCompliance"))
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(COMPLIANTRULECOUNT_DESCRIPTOR)
    field(NONCOMPLIANTRULECOUNT_DESCRIPTOR)
    field(TOTALRULECOUNT_DESCRIPTOR)
}

/**
 * Each matched key sets exactly one builder property; if a key appears twice, the later value
 * overwrites the earlier one.
 */
internal fun deserializeAggregateConformancePackComplianceDocument(deserializer: CborDeserializer): AggregateConformancePackCompliance {
    val builder = AggregateConformancePackCompliance.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // The decoded text is passed to ConformancePackComplianceType.fromValue, so the
            // mapping from wire string to enum lives in that type, not here.
            COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = ConformancePackComplianceType.fromValue(iterator.deserializeString())
            COMPLIANTRULECOUNT_DESCRIPTOR.index -> builder.compliantRuleCount = iterator.deserializeInt()
            NONCOMPLIANTRULECOUNT_DESCRIPTOR.index -> builder.nonCompliantRuleCount = iterator.deserializeInt()
            TOTALRULECOUNT_DESCRIPTOR.index -> builder.totalRuleCount = iterator.deserializeInt()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // Called on the builder once the loop has drained the struct, so it sees every field that was
    // present.
    builder.correctErrors()
    return builder.build()
}
