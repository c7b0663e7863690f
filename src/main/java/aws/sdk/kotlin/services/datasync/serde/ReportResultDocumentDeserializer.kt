/*
 * Reads a CBOR-encoded ReportResult struct into a ReportResult model. The loop below walks the
 * struct's entries one at a time and stores each known value on a builder. It stops when the
 * struct is exhausted and then builds the result.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.PhaseStatus
import aws.sdk.kotlin.services.datasync.model.ReportResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ERRORCODE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORDETAIL_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorDetail"))
private val STATUS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
/**
 * The indexes matched in the loop are the ones registered here, so a field not added to this
 * descriptor falls through to the skip branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportResult"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORDETAIL_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeReportResultDocument(deserializer: CborDeserializer): ReportResult {
    val builder = ReportResult.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            ERRORCODE_DESCRIPTOR.index -> builder.errorCode = iterator.deserializeString()
            ERRORDETAIL_DESCRIPTOR.index -> builder.errorDetail = iterator.deserializeString()
            // Status arrives as a string and is mapped through PhaseStatus.fromValue; if the key
            // repeats, the later value overwrites the earlier one.
            STATUS_DESCRIPTOR.index -> builder.status = PhaseStatus.fromValue(iterator.deserializeString())
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // Runs only after the loop has consumed the whole struct, so it sees every field that was
    // read.
    builder.correctErrors()
    return builder.build()
}
