/*
 * Builds the HTTP request for UntagResource: a POST to the operation's fixed path, with a body
 * produced by serializeUntagResourceOperationBody and sent as CBOR.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.UntagResourceRequest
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
 * Declared public, while the other operation serializers shown are internal; otherwise it follows
 * the same POST-with-CBOR-body pattern.
 */
class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set as already-encoded text, so it is not escaped again when the URL is
        // built.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/UntagResource"
        builder.body = serializeUntagResourceOperationBody(context, input)
        // setMissing sets Content-Type only when the header is absent, so any value already
        // present on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
/**
 * A List kind, so the value is written with listField as a CBOR array rather than as a single
 * string.
 */
private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagKeys"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UntagResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGKEYS_DESCRIPTOR)
}

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): HttpBody {
    // A new serializer per call keeps the encoded bytes of one request out of the next.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceArn is left out of the map instead of being written as null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        // Null tagKeys are omitted, but an empty list writes an empty array. Example: ["env",
        // "team"] writes a two-element array in list order.
        input.tagKeys?.let { listField(TAGKEYS_DESCRIPTOR) { for (el in it) serializeString(el) } }
    }
    return serializer.toHttpBody()
}
