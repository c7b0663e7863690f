/*
 * Reads a MediaAnalysisJobDescription from a CBOR stream into a builder, one field per pass of the
 * loop. Strings and timestamps are read in place. Nested structs are passed to their own document
 * deserializers with the same deserializer, and the status string is mapped to
 * MediaAnalysisJobStatus. Fields may arrive in any order, and unknown ones are skipped before the
 * builder is finalized.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisJobDescription
import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisJobStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val COMPLETIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CompletionTimestamp"))
private val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTimestamp"))
private val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FailureDetails"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Input"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val MANIFESTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManifestSummary"))
private val OPERATIONSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OperationsConfig"))
private val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputConfig"))
private val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Results"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

/**
 * The descriptor builder gives each registered field the index that the when branches below
 * compare with the result of findNextFieldIndex.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisJobDescription"))
    field(COMPLETIONTIMESTAMP_DESCRIPTOR)
    field(CREATIONTIMESTAMP_DESCRIPTOR)
    field(FAILUREDETAILS_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(MANIFESTSUMMARY_DESCRIPTOR)
    field(OPERATIONSCONFIG_DESCRIPTOR)
    field(OUTPUTCONFIG_DESCRIPTOR)
    field(RESULTS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")
fun deserializeMediaAnalysisJobDescriptionDocument(deserializer: CborDeserializer): MediaAnalysisJobDescription {
    // A new builder is created on every call and collects fields as they arrive. A field that
    // never appears keeps the builder's initial value.
    val builder = MediaAnalysisJobDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are decoded as epoch seconds, so a value of 90 becomes an
                // Instant 90 seconds after the Unix epoch.
                COMPLETIONTIMESTAMP_DESCRIPTOR.index -> builder.completionTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested structs receive the same deserializer, so the nested call consumes the
                // whole sub-value before the loop asks for the next field.
                FAILUREDETAILS_DESCRIPTOR.index -> builder.failureDetails = deserializeMediaAnalysisJobFailureDetailsDocument(deserializer)
                INPUT_DESCRIPTOR.index -> builder.input = deserializeMediaAnalysisInputDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                MANIFESTSUMMARY_DESCRIPTOR.index -> builder.manifestSummary = deserializeMediaAnalysisManifestSummaryDocument(deserializer)
                OPERATIONSCONFIG_DESCRIPTOR.index -> builder.operationsConfig = deserializeMediaAnalysisOperationsConfigDocument(deserializer)
                OUTPUTCONFIG_DESCRIPTOR.index -> builder.outputConfig = deserializeMediaAnalysisOutputConfigDocument(deserializer)
                RESULTS_DESCRIPTOR.index -> builder.results = deserializeMediaAnalysisResultsDocument(deserializer)
                // Status is read as a plain string and then converted with
                // MediaAnalysisJobStatus.fromValue instead of being decoded as a native enum.
                STATUS_DESCRIPTOR.index -> builder.status = MediaAnalysisJobStatus.fromValue(deserializeString())

                // A null index means the struct has ended. Any other unmatched index has its value
                // skipped, so members this descriptor does not list do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read and before build, so it works on the
    // builder's final state.
    builder.correctErrors()

    return builder.build()
}
