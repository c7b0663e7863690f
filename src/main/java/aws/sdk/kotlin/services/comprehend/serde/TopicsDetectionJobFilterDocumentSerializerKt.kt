/*
 * Writes a TopicsDetectionJobFilter as a structure through any Serializer, using the CBOR names
 * declared in the field descriptors. Each property is emitted only when it is non-null, so a
 * filter with every property null becomes an empty struct.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TopicsDetectionJobFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))
private val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("JobStatus"))
private val SUBMITTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeAfter"))
private val SUBMITTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeBefore"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TopicsDetectionJobFilter"))
    field(JOBNAME_DESCRIPTOR)
    field(JOBSTATUS_DESCRIPTOR)
    field(SUBMITTIMEAFTER_DESCRIPTOR)
    field(SUBMITTIMEBEFORE_DESCRIPTOR)
}

fun Serializer.serializeTopicsDetectionJobFilterDocument(input: TopicsDetectionJobFilter) {
    serializeStruct(OBJ_DESCRIPTOR) {
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        // The enum is written through its value property, so the output carries that string rather
        // than the Kotlin constant name.
        input.jobStatus?.let { field(JOBSTATUS_DESCRIPTOR, it.value) }
        // Both timestamps are written as epoch seconds. SubmitTimeBefore is emitted before
        // SubmitTimeAfter, which is the reverse of their order in OBJ_DESCRIPTOR.
        input.submitTimeBefore?.let{field(SUBMITTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.submitTimeAfter?.let{field(SUBMITTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
