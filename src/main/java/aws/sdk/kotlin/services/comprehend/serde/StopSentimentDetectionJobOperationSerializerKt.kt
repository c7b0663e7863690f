/*
 * Encodes a StopSentimentDetectionJobRequest as CBOR for the request serializer. The object
 * descriptor declares the struct name and its single JobId field. The body function writes that
 * struct into a new CborSerializer and returns the bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopSentimentDetectionJobRequest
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
    trait(CborSerialName("StopSentimentDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}

internal fun serializeStopSentimentDetectionJobOperationBody(context: ExecutionContext, input: StopSentimentDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobId is left out of the encoded struct rather than written as null.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
