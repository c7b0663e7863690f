/*
 * Encodes a StopPiiEntitiesDetectionJobRequest as a CBOR request body. The object descriptor names
 * the struct and its one JobId field. The body function writes that struct into a new
 * CborSerializer and returns the bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopPiiEntitiesDetectionJobRequest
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
    trait(CborSerialName("StopPiiEntitiesDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}

internal fun serializeStopPiiEntitiesDetectionJobOperationBody(context: ExecutionContext, input: StopPiiEntitiesDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobId writes no field at all, so the body is an empty struct rather than one
        // holding a null entry.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
