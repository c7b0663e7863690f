/*
 * Encodes a StopDominantLanguageDetectionJob request as a CBOR map that holds at most the JobId
 * key, then returns it as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopDominantLanguageDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopDominantLanguageDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}
internal fun serializeStopDominantLanguageDetectionJobOperationBody(context: ExecutionContext, input: StopDominantLanguageDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobId is left out entirely, so the struct is written with no fields rather than
        // with a null entry.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
