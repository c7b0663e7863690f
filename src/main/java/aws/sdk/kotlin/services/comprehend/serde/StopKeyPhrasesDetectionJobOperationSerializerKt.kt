/*
 * Encodes a StopKeyPhrasesDetectionJobRequest as a CBOR struct holding at most its JobId, then
 * wraps the resulting bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("StopKeyPhrasesDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}

internal fun serializeStopKeyPhrasesDetectionJobOperationBody(context: ExecutionContext, input: StopKeyPhrasesDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
      val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
        // A null jobId is left out of the struct rather than written as a null value, so the body
        // can be an empty struct.
        input.jobId?.let { obj.field(JOBID_DESCRIPTOR, it) }
      // The struct is closed before toHttpBody reads the serializer's output.
      obj.endStruct()

    return serializer.toHttpBody()
}
