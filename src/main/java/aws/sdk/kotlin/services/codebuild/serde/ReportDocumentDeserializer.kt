/*
 * Decodes a CBOR map into a CodeBuild `Report`. Each field descriptor pairs a wire key with a
 * value kind, and the object descriptor registers them so that `findNextFieldIndex` can turn each
 * key it reads into a descriptor index. The loop sends each index to the matching builder
 * property. Nested structs are read by sibling document deserializers that share the same
 * `deserializer`, so they continue from the current stream position. After the map ends,
 * `correctErrors` runs and then the builder produces the `Report`.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.Report
import aws.sdk.kotlin.services.codebuild.model.ReportStatusType
import aws.sdk.kotlin.services.codebuild.model.ReportType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val CODECOVERAGESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("codeCoverageSummary"))
/**
 * `created` and `expired` are declared as timestamps but arrive as plain numbers, which the loop
 * reads as epoch seconds.
 */
private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionId"))
private val EXPIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("expired"))
private val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("exportConfig"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val REPORTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reportGroupArn"))
/**
 * `status` and `type` are declared as enums, but the loop reads them as strings and converts them
 * with each enum's `fromValue`.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val TESTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("testSummary"))
private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("truncated"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * The indices that the `when` branches compare against come from the descriptors registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Report"))
    field(ARN_DESCRIPTOR)
    field(CODECOVERAGESUMMARY_DESCRIPTOR)
    field(CREATED_DESCRIPTOR)
    field(EXECUTIONID_DESCRIPTOR)
    field(EXPIRED_DESCRIPTOR)
    field(EXPORTCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REPORTGROUPARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TESTSUMMARY_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun deserializeReportDocument(deserializer: CborDeserializer): Report {
    val builder = Report.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
        // The loop reads one key per pass until `findNextFieldIndex` returns null at the end of
        // the map.
        while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The outer `deserializer` is passed rather than the struct scope, so the nested
                // reader consumes the value at the current position and the loop then resumes with
                // the next key.
                CODECOVERAGESUMMARY_DESCRIPTOR.index -> builder.codeCoverageSummary = deserializeCodeCoverageReportSummaryDocument(deserializer)
                // The number is read as seconds since the Unix epoch, not milliseconds.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                EXPIRED_DESCRIPTOR.index -> builder.expired = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXPORTCONFIG_DESCRIPTOR.index -> builder.exportConfig = deserializeReportExportConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REPORTGROUPARN_DESCRIPTOR.index -> builder.reportGroupArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ReportStatusType.fromValue(it) }
                TESTSUMMARY_DESCRIPTOR.index -> builder.testSummary = deserializeTestReportSummaryDocument(deserializer)
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ReportType.fromValue(it) }
                // A null index ends the map. Any other index, such as one for a key the descriptor
                // does not list, falls to `skipValue`, which consumes that value so the next
                // lookup starts at the following key.
                null -> break
                else -> skipValue()
            }
        }
        // This runs inside the struct scope after every field has been read, so it sees the final
        // builder state before `build` is called.
        builder.correctErrors()
    }
    return builder.build()
}
