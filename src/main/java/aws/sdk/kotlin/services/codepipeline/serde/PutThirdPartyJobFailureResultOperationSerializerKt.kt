/*
 * Encodes a PutThirdPartyJobFailureResultRequest as a CBOR request body. The field descriptors
 * give each member its CBOR name and kind, the object descriptor groups them, and the body
 * function walks the request through that descriptor and returns the encoded bytes as an HTTP
 * body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobFailureResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))

private val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("failureDetails"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))

/**
 * The struct is named after the request type and lists the three members that the body function
 * may write.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutThirdPartyJobFailureResultRequest"))
        field(CLIENTTOKEN_DESCRIPTOR)
        field(FAILUREDETAILS_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
}
internal fun serializePutThirdPartyJobFailureResultOperationBody(context: ExecutionContext, input: PutThirdPartyJobFailureResultRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so a request with only a jobId encodes a one-entry map.
        input.clientToken?.let {field(CLIENTTOKEN_DESCRIPTOR, it)}
        // Failure details are a nested struct, so they are encoded by
        // serializeFailureDetailsDocument rather than written as a scalar.
        input.failureDetails?.let {field(FAILUREDETAILS_DESCRIPTOR, it, ::serializeFailureDetailsDocument)}
        input.jobId?.let {field(JOBID_DESCRIPTOR, it)}
    }
    // This runs after serializeStruct's block ends, so the struct is already closed.
    return serializer.toHttpBody()
}
