/*
 * Reads an AggregateComplianceByConformancePack from a CBOR map: each key that matches a field
 * descriptor fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateComplianceByConformancePack
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
private val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Compliance"))
private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))
/**
 * Only descriptors registered here can be matched, and their names are the CBOR keys looked for.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateComplianceByConformancePack"))
    field(ACCOUNTID_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
    field(COMPLIANCE_DESCRIPTOR)
    field(CONFORMANCEPACKNAME_DESCRIPTOR)
}

internal fun deserializeAggregateComplianceByConformancePackDocument(deserializer: CborDeserializer): AggregateComplianceByConformancePack {
    val builder = AggregateComplianceByConformancePack.Builder()
    // A key repeated in the map overwrites the earlier value, since each branch assigns the
    // builder member.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // skipValue passes over the whole value of an unknown key, nested maps included,
            // before the next key is sought.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                // Compliance here uses the conformance-pack compliance reader, not the one used
                // for config rules. That reader consumes the nested map from the shared stream.
                COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializeAggregateConformancePackComplianceDocument(deserializer)
                CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after reading and before build, on a builder that may still have
    // unset members.
    builder.correctErrors()
    return builder.build()
}
