/*
 * Builds the UntagResource request: a POST to a fixed operation path with its body from
 * serializeUntagResourceOperationBody. The CBOR content type is added only when no Content-Type is
 * already set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UntagResourceRequest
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

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {

    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url.path.encoded = "/service/AWSEvents/operation/UntagResource"

        body = serializeUntagResourceOperationBody(context, input)
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/*
 * Encodes an untag request as a CBOR map whose keys come from the descriptors below, writing the
 * ARN as a string entry and the tag keys as a list of strings. A null field is left out of the map
 * entirely. The struct must be closed with endStruct before its bytes become the HTTP body.
 */
/**
 * Serializer for UntagResourceOperation HTTP request
 */
internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.resourceArn?.let { objectSerializer.field(RESOURCEARN_DESCRIPTOR, it) }
    // Only a null list is skipped; an empty list still calls listField and so still writes a
    // TagKeys entry with no items.
    if (input.tagKeys != null) {
        objectSerializer.listField(TAGKEYS_DESCRIPTOR) {
            for (item1 in input.tagKeys) {
                serializeString(item1)
            }
        }
    }
    objectSerializer.endStruct()
    return serializer.toHttpBody()
}

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceARN"))

private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagKeys"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("UntagResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGKEYS_DESCRIPTOR)
}
