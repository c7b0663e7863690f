/*
 * Builds the HTTP request for the DescribeTestCases call by encoding the request's four optional
 * members as a CBOR map and sending it by POST to a fixed operation path. The descriptors give
 * each member's CBOR key and kind. serializeDescribeTestCasesOperationBody walks the request and
 * writes only the members that are set. The serializer class then places that body in a new
 * request builder and sets the method, path and content type.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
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

/**
 * The CborSerialName values become the map keys in the encoded body. filter is a Struct, so it is
 * written as a nested map by serializeTestCaseFilterDocument.
 */
private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("filter"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val REPORTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reportArn"))

/**
 * Groups the four field descriptors under one struct descriptor, which serializeStruct uses to
 * open and close the CBOR map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeTestCasesRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(REPORTARN_DESCRIPTOR)
}

internal fun serializeDescribeTestCasesOperationBody(context: ExecutionContext, input: DescribeTestCasesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null member is left out rather than written as a CBOR null, so a request with
        // nothing set encodes as an empty map.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeTestCaseFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.reportArn?.let { field(REPORTARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

/**
 * Non-streaming serializer: the whole body is encoded in memory before the request builder is
 * returned.
 */
class DescribeTestCasesOperationSerializer : HttpSerializer.NonStreaming<DescribeTestCasesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTestCasesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and no request member goes into the URL or headers, so every value
        // travels in the CBOR body.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/DescribeTestCases"
        builder.body = serializeDescribeTestCasesOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type has already been set on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
