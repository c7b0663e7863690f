/*
 * Encodes a PutThirdPartyJobSuccessResultRequest as a CBOR HTTP body. Five field descriptors are
 * registered on one object descriptor. The serializer function opens a struct with that
 * descriptor, writes each non-null property under its own descriptor, closes the struct and
 * returns the buffered bytes.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobSuccessResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))

private val CONTINUATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("continuationToken"))

private val CURRENTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentRevision"))

private val EXECUTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionDetails"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))

/**
 * The object descriptor groups the five field descriptors under the request's CBOR name, and
 * beginStruct below opens the struct with it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutThirdPartyJobSuccessResultRequest"))
    field(CLIENTTOKEN_DESCRIPTOR)
    field(CONTINUATIONTOKEN_DESCRIPTOR)
    field(CURRENTREVISION_DESCRIPTOR)
    field(EXECUTIONDETAILS_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
}

internal fun serializePutThirdPartyJobSuccessResultOperationBody(context: ExecutionContext, input: PutThirdPartyJobSuccessResultRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each property is written only when it is non-null, so a request whose properties are all
        // null yields a struct with no fields.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.continuationToken?.let { field(CONTINUATIONTOKEN_DESCRIPTOR, it) }
        // The two struct-valued properties are encoded by passing the nested value to the
        // referenced document serializer functions.
        input.currentRevision?.let { field(CURRENTREVISION_DESCRIPTOR, it, ::serializeCurrentRevisionDocument) }
        input.executionDetails?.let { field(EXECUTIONDETAILS_DESCRIPTOR, it, ::serializeExecutionDetailsDocument) }
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }.endStruct()
    // endStruct has already closed the struct, so the buffered output is complete when it is
    // turned into the body.
    return serializer.toHttpBody()
}
