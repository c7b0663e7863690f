/*
 * Encodes a DescribeTopicsDetectionJobRequest as a CBOR struct named by the object descriptor,
 * holding at most the JobId string field. The function begins the struct, writes the field, ends
 * it and returns the serializer's bytes as the request body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeTopicsDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeTopicsDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}

internal fun serializeDescribeTopicsDetectionJobOperationBody(
    context: ExecutionContext,
    input: DescribeTopicsDetectionJobRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When jobId is null the field is left out entirely and the struct is empty.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
