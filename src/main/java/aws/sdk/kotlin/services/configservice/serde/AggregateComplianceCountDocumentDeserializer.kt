/*
 * Reads one AggregateComplianceCount from a CBOR stream. The descriptors below name the two
 * expected keys, and the loop pulls fields one at a time into a builder until the struct ends,
 * then builds the result.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateComplianceCount
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val COMPLIANCESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ComplianceSummary"))
private val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GroupName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateComplianceCount"))
    field(COMPLIANCESUMMARY_DESCRIPTOR)
    field(GROUPNAME_DESCRIPTOR)
}

/**
 * Field order in the input does not matter. Keys matching neither descriptor are skipped, and a
 * field absent from the input leaves its builder property unset.
 */
internal fun deserializeAggregateComplianceCountDocument(deserializer: CborDeserializer): AggregateComplianceCount {
    val builder = AggregateComplianceCount.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // The nested summary is read from the same deserializer, which takes in the inner
            // struct before the loop asks for the next key.
            COMPLIANCESUMMARY_DESCRIPTOR.index -> builder.complianceSummary = deserializeComplianceSummaryDocument(deserializer)
            GROUPNAME_DESCRIPTOR.index -> builder.groupName = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
