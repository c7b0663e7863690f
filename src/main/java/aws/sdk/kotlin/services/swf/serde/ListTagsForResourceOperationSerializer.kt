/*
 * Builds the HTTP request for ListTagsForResource: a POST to its fixed operation path whose body
 * is a CBOR map holding the resource's ARN, keyed as TagResource keys it.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListTagsForResourceRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Stateless, so one instance can serialize any number of requests; each call builds a new
 * HttpRequestBuilder and returns it to the caller.
 */
internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to the encoded form as a fixed string with no request values in it,
        // so it carries no per-call data.
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/ListTagsForResource"
        builder.body = serializeListTagsForResourceOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder as it is, and adds the CBOR
        // type only when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Pairs the String kind with the map key resourceArn; the body function writes the ARN through
 * this descriptor.
 */
private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsForResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceArn writes no key at all, so a request without an ARN still produces a
        // valid but empty CBOR map.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    // Called after serializeStruct returns, so the map has been closed before its bytes are
    // wrapped as the body.
    return serializer.toHttpBody()
}
