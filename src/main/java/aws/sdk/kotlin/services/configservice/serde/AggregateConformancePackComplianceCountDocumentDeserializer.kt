/*
 * Decodes an AggregateConformancePackComplianceCount from CBOR by matching each incoming key
 * against two integer field descriptors and filling a builder, which is finished once the struct
 * reports no more fields.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackComplianceCount
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Both counts are declared as Integer kind and read with deserializeInt, so a change to the wire
 * type must update the descriptor and the read call together.
 */
private val COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CompliantConformancePackCount"))
private val NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NonCompliantConformancePackCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateConformancePackComplianceCount"))
    field(COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR)
    field(NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR)
}

internal fun deserializeAggregateConformancePackComplianceCountDocument(deserializer: CborDeserializer): AggregateConformancePackComplianceCount {
    val builder = AggregateConformancePackComplianceCount.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR.index -> builder.compliantConformancePackCount = iterator.deserializeInt()
            NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR.index -> builder.nonCompliantConformancePackCount = iterator.deserializeInt()
            // A null index marks the end of the struct; any other unmatched index is skipped, so
            // unknown keys do not stop decoding.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // Runs on the builder after every present field has been set and before build.
    builder.correctErrors()
    return builder.build()
}
