/*
 * Writes a filter for listing targeted sentiment jobs as a CBOR map into a serializer the caller
 * passes in. It writes only the fields that are set, so the map can have anywhere from zero to
 * four keys.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TargetedSentimentDetectionJobFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))
private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))
/**
 * Both submit-time bounds are timestamps and are written as epoch seconds.
 */
private val SUBMITTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeAfter"))
private val SUBMITTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeBefore"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TargetedSentimentDetectionJobFilter"))
    field(JOBNAME_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(SUBMITTIMEAFTER_DESCRIPTOR)
    field(SUBMITTIMEBEFORE_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer and returns nothing, so the caller decides where this struct
 * is nested and when the body is finished.
 */
internal fun serializeTargetedSentimentDetectionJobFilterDocument(serializer: Serializer, input: TargetedSentimentDetectionJobFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        // The enum is written as its string value, not its name or ordinal.
        input.jobStatus?.let { field(JOBSTATUS_DESCRIPTOR, it.value) }
        // With EPOCH_SECONDS, an instant 100 seconds after the epoch is written as 100.
        input.submitTimeAfter?.let { field(SUBMITTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.submitTimeBefore?.let { field(SUBMITTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
