/*
 * Builds the HTTP request for TagResource. It is a POST to a fixed operation path, with the CBOR
 * body produced by serializeTagResourceOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/TagResource"

        builder.body = serializeTagResourceOperationBody(context, input)
        // setMissing keeps any Content-Type that is already present and otherwise labels the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a TagResourceRequest as a CBOR map for an HTTP request body. The descriptors below give
 * the map and its two keys. serializeTagResourceOperationBody walks the request once, writing only
 * the members that are set, and returns the encoded bytes as the body.
 */
private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceARN"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

@OptIn(kotlin.ExperimentalStdlibApi::class, aws.smithy.kotlin.runtime.InternalApi::class)
@kotlin.jvm.JvmName("serializeTagResourceOperationBody")
internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceArn leaves the ResourceARN key out entirely rather than writing a null
        // value.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        // A null tags list omits the Tags key. An empty list still writes Tags as an empty array,
        // because the loop then adds no items.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is encoded through asSdkSerializable with serializeTagDocument, and
                    // the list order is kept.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toHttpBody()
}
