/*
 * Encodes a GetJobDetailsRequest as a CBOR map holding at most the jobId entry, for
 * GetJobDetailsOperationSerializer to use as the request body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetJobDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetJobDetailsRequest"))
    field(JOBID_DESCRIPTOR)
}

internal fun serializeGetJobDetailsOperationBody(context: ExecutionContext, input: GetJobDetailsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When jobId is null the entry is left out rather than written as CBOR null, so the body
        // is an empty map.
        input.jobId?.let {field(JOBID_DESCRIPTOR, it) }
    }
    // The encoded bytes are wrapped as the HttpBody that the request serializer assigns to the
    // builder.
    return serializer.toHttpBody()
}
