/*
 * Encodes an AddTagsRequest as a CBOR map and returns the bytes as an HTTP request body. The field
 * descriptors give each member its CBOR key, and OBJ_DESCRIPTOR groups them under one struct.
 * serializeAddTagsOperationBody writes only the members that are non-null. Each tag is encoded
 * through serializeTagDocument.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AddTagsRequest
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

internal class AddTagsOperationSerializer : HttpSerializer.NonStreaming<AddTagsRequest> {
    override fun serialize(context: ExecutionContext, input: AddTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/AddTags"
        builder.body = serializeAddTagsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))
private val TAGSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagsList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AddTagsRequest"))

    field(RESOURCEID_DESCRIPTOR)
    field(TAGSLIST_DESCRIPTOR)
}

internal fun serializeAddTagsOperationBody(context: ExecutionContext, input: AddTagsRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceId is left out of the map entirely rather than written as a null value.
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        // A null tagsList writes no TagsList key at all, while a non-null empty list still writes
        // the key with an array of zero elements.
        input.tagsList?.let { list ->
            listField(TAGSLIST_DESCRIPTOR) {
                list.forEach { element ->
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeTagDocument))
                }
            }
        }
    }
    // The body is taken from this serializer only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
