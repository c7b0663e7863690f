/*
 * Encodes a DescribeKeyPhrasesDetectionJobRequest as a CBOR map whose only possible key is JobId
 * and returns the bytes as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeKeyPhrasesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeKeyPhrasesDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}

internal fun serializeDescribeKeyPhrasesDetectionJobOperationBody(context: ExecutionContext, input: DescribeKeyPhrasesDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobId is left out entirely rather than written as a CBOR null, so a request
        // without it produces a map with no entries.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
