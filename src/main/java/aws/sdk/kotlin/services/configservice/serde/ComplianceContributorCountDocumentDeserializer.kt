/*
 * Reads one CBOR map into a ComplianceContributorCount, keeping a boolean cap flag and an integer
 * count on a builder. Other deserializers here call it for nested count structs and pass their
 * shared CborDeserializer, so reading carries on from the current stream position.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceContributorCount
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAPEXCEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("CapExceeded"))
private val CAPPEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CappedCount"))
/**
 * Field indexes come from the order of the field calls (CapExceeded 0, CappedCount 1), and the
 * when block below matches keys against exactly these indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComplianceContributorCount"))
    field(CAPEXCEEDED_DESCRIPTOR)
    field(CAPPEDCOUNT_DESCRIPTOR)
}

internal fun deserializeComplianceContributorCountDocument(deserializer: CborDeserializer): ComplianceContributorCount {
    val builder = ComplianceContributorCount.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no more keys; an unknown key goes to skipValue so
            // that the next key is read in step.
            when (findNextFieldIndex()) {
                CAPEXCEEDED_DESCRIPTOR.index -> builder.capExceeded = deserializeBoolean()
                CAPPEDCOUNT_DESCRIPTOR.index -> builder.cappedCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
