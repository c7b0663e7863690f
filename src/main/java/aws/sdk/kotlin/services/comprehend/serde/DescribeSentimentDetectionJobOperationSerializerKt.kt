/*
 * Encodes a DescribeSentimentDetectionJobRequest into CBOR, writing a map that holds JobId when it
 * is set, as the body of that operation's request.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
/**
 * OBJ_DESCRIPTOR carries the struct's serial name and its one field. Being private, it does not
 * collide with the same name declared elsewhere in the package.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeSentimentDetectionJobRequest"))
    field(JOBID_DESCRIPTOR)
}

internal fun serializeDescribeSentimentDetectionJobOperationBody(context: ExecutionContext, input: DescribeSentimentDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The entry is skipped when jobId is null, so the map may be empty.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
