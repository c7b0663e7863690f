/*
 * Writes an EventsDetectionJobFilter as a CBOR struct of up to four fields: job name, job status
 * and a submit-time window. Each field is written only when its property is non-null, so a filter
 * with every property null yields an empty struct.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EventsDetectionJobFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val SUBMITTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeAfter"))

private val SUBMITTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeBefore"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EventsDetectionJobFilter"))
    field(JOBNAME_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(SUBMITTIMEAFTER_DESCRIPTOR)
    field(SUBMITTIMEBEFORE_DESCRIPTOR)
}

internal fun serializeEventsDetectionJobFilterDocument(serializer: Serializer, input: EventsDetectionJobFilter)  {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.jobName?.let { objSerializer.field(JOBNAME_DESCRIPTOR, it) }
    // The status enum is written as its value string, not as the enum object.
    input.jobStatus?.let { objSerializer.field(JOBSTATUS_DESCRIPTOR, it.value) }
    // Both bounds are encoded as epoch seconds. The before bound is written ahead of the after
    // bound, the reverse of their order in OBJ_DESCRIPTOR.
    input.submitTimeBefore?.let { objSerializer.field(SUBMITTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    input.submitTimeAfter?.let { objSerializer.field(SUBMITTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    objSerializer.endStruct()
}
