/*
 * Builds the HTTP request for PutJobFailureResult as a POST to a fixed operation path with a CBOR
 * body. Each field descriptor pairs a value kind with the CBOR key it is written under.
 * OBJ_DESCRIPTOR groups those descriptors under the request's name, and the body function writes
 * each request property through its descriptor. A property that is null is left out of the encoded
 * map.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutJobFailureResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutJobFailureResultOperationSerializer : HttpSerializer.NonStreaming<PutJobFailureResultRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutJobFailureResultRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/PutJobFailureResult"
        builder.body = serializePutJobFailureResultOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Struct kind: the value is written as a nested map by serializeFailureDetailsDocument, not as a
 * scalar.
 */
private val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("failureDetails"))

private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))

// Declared after the field descriptors so they are initialized before being registered here
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutJobFailureResultRequest"))
    field(FAILUREDETAILS_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
}

private fun serializePutJobFailureResultOperationBody(context: ExecutionContext, input: PutJobFailureResultRequest) : HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped. A request with only jobId set encodes to a map with the
        // single key jobId.
        input.failureDetails?.let { field(FAILUREDETAILS_DESCRIPTOR, it, ::serializeFailureDetailsDocument) }
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }
    // The encoded bytes become the request body assigned in serialize.
    return serializer.toHttpBody()
}
