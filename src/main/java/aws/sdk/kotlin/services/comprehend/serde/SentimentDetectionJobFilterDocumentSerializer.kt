/*
 * Writes a SentimentDetectionJobFilter as a CBOR-named struct.
 * serializeSentimentDetectionJobFilterDocument opens a struct with OBJ_DESCRIPTOR, emits each of
 * the four filter fields only when it is non-null, and then closes the struct. The private
 * descriptors give each field its wire name and kind, and OBJ_DESCRIPTOR ties them to the struct's
 * name.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.SentimentDetectionJobFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A filter whose four fields are all null still yields an empty struct, because beginStruct and
 * endStruct run unconditionally.
 */
fun serializeSentimentDetectionJobFilterDocument(serializer: Serializer, input: SentimentDetectionJobFilter) {
    val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    if (input.jobName != null) {
        structSerializer.field(JOBNAME_DESCRIPTOR, input.jobName)
    }
    if (input.jobStatus != null) {
        // The enum is sent as its string value rather than as the Kotlin enum constant.
        structSerializer.field(JOBSTATUS_DESCRIPTOR, input.jobStatus.value)
    }
    if (input.submitTimeBefore != null) {
        structSerializer.field(SUBMITTIMEBEFORE_DESCRIPTOR, input.submitTimeBefore, TimestampFormat.EPOCH_SECONDS)
    }
    if (input.submitTimeAfter != null) {
        structSerializer.field(SUBMITTIMEAFTER_DESCRIPTOR, input.submitTimeAfter, TimestampFormat.EPOCH_SECONDS)
    }
    structSerializer.endStruct()
}

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))

private val SUBMITTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeAfter"))

private val SUBMITTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeBefore"))

/**
 * This val is declared after the field descriptors because top-level vals initialize in text
 * order; placed above them, it would be built from descriptors that are not yet initialized.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SentimentDetectionJobFilter"))
    field(JOBNAME_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(SUBMITTIMEAFTER_DESCRIPTOR)
    field(SUBMITTIMEBEFORE_DESCRIPTOR)
}
