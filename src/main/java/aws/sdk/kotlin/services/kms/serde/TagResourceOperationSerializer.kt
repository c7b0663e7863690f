/*
 * Builds the HTTP request for TagResource: a POST to the operation's path with the request's
 * set members as a CBOR map.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.TagResourceRequest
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

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    /**
     * The request is a POST to a fixed operation path with a CBOR body; the context is only passed
     * on to the body function, which does not read it.
     */
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/TagResource"
        builder.body = serializeTagResourceOperationBody(context, input)
        // setMissing leaves any Content-Type already present in place, so the CBOR type is added
        // only when none was set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
/**
 * Tags is a List field, so its value goes on the wire as a CBOR array whose elements are nested
 * maps.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagResourceRequest"))
    field(KEYID_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * Each member is written only when non-null, so a request without tags writes KeyId alone. A
 * non-null but empty tags list still writes Tags, as an empty array.
 */
internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        // Each tag is wrapped with serializeTagDocument and written in list order, so two tags
        // become an array of two maps.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } }
    }
    return serializer.toHttpBody()
}
