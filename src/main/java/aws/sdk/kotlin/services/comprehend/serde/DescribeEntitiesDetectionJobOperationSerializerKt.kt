/*
 * Encodes a DescribeEntitiesDetectionJobRequest as a CBOR struct whose only possible key is JobId,
 * then turns it into an HTTP body. Both descriptors are built once and shared by every call.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEntitiesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEntitiesDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}
internal fun serializeDescribeEntitiesDetectionJobOperationBody(context: ExecutionContext, input: DescribeEntitiesDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null jobId writes no key at all, so the body becomes an empty map rather than one holding
    // a null value.
    input.jobId?.let{objectSerializer.field(JOBID_DESCRIPTOR, it)}
    // Closes the struct before the encoded bytes are turned into the body.
    objectSerializer.endStruct()
    return serializer.toHttpBody()
}
