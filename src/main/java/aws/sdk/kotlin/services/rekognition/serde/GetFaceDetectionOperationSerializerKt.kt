/*
 * Encodes a GetFaceDetectionRequest as a CBOR map whose keys come from the field descriptors
 * below. The serialized bytes are then returned as an HttpBody for the operation serializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetFaceDetectionRequest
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
 * MaxResults is written as an integer, while JobId and NextToken are written as strings.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetFaceDetectionRequest"))
    field(JOBID_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * context is accepted but not read by this function.
 */
internal fun serializeGetFaceDetectionOperationBody(context: ExecutionContext, input: GetFaceDetectionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as null. A request with only jobId set
        // therefore yields a one-entry map.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
