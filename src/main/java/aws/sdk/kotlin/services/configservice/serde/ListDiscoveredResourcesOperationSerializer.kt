/*
 * Builds the HTTP request for ListDiscoveredResources: a POST to a fixed operation path, with a
 * CBOR body made by serializeListDiscoveredResourcesOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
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
 * Builds a POST request whose path names the operation and whose body is the CBOR map written by
 * serializeListDiscoveredResourcesOperationBody.
 */
class ListDiscoveredResourcesOperationSerializer : HttpSerializer.NonStreaming<ListDiscoveredResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListDiscoveredResourcesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        this.method = HttpMethod.POST
        url.path.encoded = "/service/StarlingDoveService/operation/ListDiscoveredResources"
        body = serializeListDiscoveredResourcesOperationBody(context, input)

        // setMissing keeps any Content-Type already on the request and adds the CBOR type only
        // when none is set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/**
 * Keys are lower camel case and must match the server's spelling exactly.
 */
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val RESOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceIds"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceName"))
/**
 * The enum kind is written as its string value, taken from resourceType.value below.
 */
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
/**
 * Groups the five fields under one struct so serializeStruct can open the map they are written
 * into.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDiscoveredResourcesRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEIDS_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun serializeListDiscoveredResourcesOperationBody(context: ExecutionContext, input: ListDiscoveredResourcesRequest): HttpBody {
    val serializer = CborSerializer()
    // serializeStruct opens the map, runs the block and closes it, so no explicit endStruct call
    // is needed before toHttpBody.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out rather than written as CBOR null, so a request with nothing
        // set encodes as an empty map.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A null resourceIds writes no key, while an empty list writes an empty array; each id is
        // a plain CBOR string.
        input.resourceIds?.let { listField(RESOURCEIDS_DESCRIPTOR) { for (el in it) serializeString(el) } }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
    }
    // This runs after serializeStruct returns, so the struct is complete when the bytes become the
    // body.
    return serializer.toHttpBody()
}
