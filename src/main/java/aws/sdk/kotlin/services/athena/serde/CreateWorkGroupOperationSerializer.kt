/*
 * Builds the HTTP request for CreateWorkGroup: a POST to the fixed operation path whose CBOR body
 * holds the set members of the request.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateWorkGroupRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The class sets only the request line and header and leaves the payload to
 * serializeCreateWorkGroupOperationBody, which can also be called alone to get the body. The body
 * function drives a new CborSerializer through OBJ_DESCRIPTOR. The four file-level field
 * descriptors name the CBOR keys, and nested values are written by
 * serializeWorkGroupConfigurationDocument and serializeTagDocument. No state is kept between
 * calls, since the descriptors are fixed values built once.
 */
internal class CreateWorkGroupOperationSerializer : HttpSerializer.NonStreaming<CreateWorkGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateWorkGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/CreateWorkGroup"
        builder.body = serializeCreateWorkGroupOperationBody(context, input)
        // setMissing adds the header only when the builder has no Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Configuration"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
/**
 * The struct descriptor lists the same four field descriptors that are used below to write the
 * keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateWorkGroupRequest"))
    field(CONFIGURATION_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateWorkGroupOperationBody(context: ExecutionContext, input: CreateWorkGroupRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member writes no key at all, so an empty request gives an empty map. For example,
        // a request with only a name set yields one key, Name.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeWorkGroupConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A non-null empty tag list still writes an empty Tags array, while a null list writes
        // nothing.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument)) } }
    }
    // toHttpBody is read only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
