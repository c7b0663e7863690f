/*
 * Sends a ListTags request: the ARN of the resource whose tags are listed.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListTagsRequest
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
 * Builds the HTTP request for the ListTags operation: a POST to a fixed operation path, whose body
 * is the request encoded as CBOR by serializeListTagsOperationBody. The descriptors below name the
 * struct and its one ResourceArn field.
 */
internal class ListTagsOperationSerializer : HttpSerializer.NonStreaming<ListTagsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/ListTags"
        builder.body = serializeListTagsOperationBody(context, input)
        // The header is only filled in when no Content-Type is present yet, so a value set earlier
        // is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Maps the resourceArn property to the CBOR key "ResourceArn", written as a string.
 */
private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsRequest"))
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeListTagsOperationBody(context: ExecutionContext, input: ListTagsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When resourceArn is null, no key is written at all, so the struct goes out with zero
        // entries rather than holding a null value.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
