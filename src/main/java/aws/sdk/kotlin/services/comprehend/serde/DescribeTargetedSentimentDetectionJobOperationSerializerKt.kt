/*
 * Encodes a DescribeTargetedSentimentDetectionJobRequest as a CBOR struct for the HTTP request
 * body. The descriptors name the struct and its single JobId field. The function opens the struct,
 * writes the field and closes it before turning the serializer into a body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeTargetedSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeTargetedSentimentDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}

internal fun serializeDescribeTargetedSentimentDetectionJobOperationBody(
    context: ExecutionContext,
    input: DescribeTargetedSentimentDetectionJobRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null jobId writes no field, so the struct is sent empty rather than with a null entry.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
