/*
 * Writes a PiiEntitiesDetectionJobFilter as a CBOR struct. Four descriptors give each field its
 * serial name and kind. The function writes only the properties that are non-null, so a filter
 * with nothing set yields an empty struct. Timestamps are written as epoch seconds and the status
 * enum as its string value.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.PiiEntitiesDetectionJobFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val SUBMITTIMEAFTER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeAfter"))

private val SUBMITTIMEBEFORE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeBefore"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PiiEntitiesDetectionJobFilter"))
    field(JOBNAME_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(SUBMITTIMEAFTER_DESCRIPTOR)
    field(SUBMITTIMEBEFORE_DESCRIPTOR)
}

public fun serializePiiEntitiesDetectionJobFilterDocument(serializer: Serializer, input: PiiEntitiesDetectionJobFilter) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.jobName?.let { objSerializer.field(JOBNAME_DESCRIPTOR, it) }
    // The enum is written through its value string, in line with the Enum kind declared for
    // JobStatus.
    input.jobStatus?.let { objSerializer.field(JOBSTATUS_DESCRIPTOR, it.value) }
    // Both time bounds use EPOCH_SECONDS. Before is written ahead of After, the reverse of the
    // descriptor order; each field is keyed by its serial name.
    input.submitTimeBefore?.let { objSerializer.field(SUBMITTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    input.submitTimeAfter?.let { objSerializer.field(SUBMITTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    objSerializer.endStruct()
}
