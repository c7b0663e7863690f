/*
 * Decodes a ComplianceSummary that holds a timestamp and two ComplianceContributorCount structs,
 * one for compliant resources and one for non-compliant ones. Both counts are read by the same
 * nested function and differ only in the descriptor that sends them to a builder property. Keys
 * are taken in whatever order the map holds them, and any unknown key is skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared as a Timestamp kind, and the loop below reads it as epoch seconds.
 */
private val COMPLIANCESUMMARYTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ComplianceSummaryTimestamp"))
private val COMPLIANTRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CompliantResourceCount"))
private val NONCOMPLIANTRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NonCompliantResourceCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ComplianceSummary"))
    field(COMPLIANCESUMMARYTIMESTAMP_DESCRIPTOR)
    field(COMPLIANTRESOURCECOUNT_DESCRIPTOR)
    field(NONCOMPLIANTRESOURCECOUNT_DESCRIPTOR)
}

internal fun deserializeComplianceSummaryDocument(deserializer: CborDeserializer): ComplianceSummary {
    val builder = ComplianceSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS makes deserializeInstant read the value as seconds since the Unix
                // epoch, so a value of 60 becomes an Instant one minute after the epoch.
                COMPLIANCESUMMARYTIMESTAMP_DESCRIPTOR.index -> builder.complianceSummaryTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                COMPLIANTRESOURCECOUNT_DESCRIPTOR.index -> builder.compliantResourceCount = deserializeComplianceContributorCountDocument(deserializer)
                // This struct has the same shape as the one above; only the matched descriptor
                // index decides which builder property gets it.
                NONCOMPLIANTRESOURCECOUNT_DESCRIPTOR.index -> builder.nonCompliantResourceCount = deserializeComplianceContributorCountDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
