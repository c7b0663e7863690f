/*
 * Builds the HTTP request for GetDiscoveredResourceCounts: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsRequest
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
 * serialize sets the POST method and operation path, then takes its body from
 * serializeGetDiscoveredResourceCountsOperationBody. That function writes the three optional
 * request properties into one CBOR map and leaves out the null ones. Here the map keys begin in
 * lower case, unlike the capitalized keys of the compliance requests.
 */
internal class GetDiscoveredResourceCountsOperationSerializer : HttpSerializer.NonStreaming<GetDiscoveredResourceCountsRequest> {
    override fun serialize(context: ExecutionContext, input: GetDiscoveredResourceCountsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetDiscoveredResourceCounts"
        builder.body = serializeGetDiscoveredResourceCountsOperationBody(context, input)
        // Adds application/cbor only when no Content-Type is already set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Keys here are the lower-case "limit", "nextToken" and "resourceTypes", and this exact spelling
 * is what the encoder writes.
 */
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetDiscoveredResourceCountsRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCETYPES_DESCRIPTOR)
}

internal fun serializeGetDiscoveredResourceCountsOperationBody(context: ExecutionContext, input: GetDiscoveredResourceCountsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // resourceTypes elements are plain strings and are written as they are. An empty list
        // still produces an empty array, while null omits the key. Example: ["a", "b"] becomes
        // resourceTypes: ["a", "b"].
        input.resourceTypes?.let { listField(RESOURCETYPES_DESCRIPTOR) { for (el in it) serializeString(el) } }
    }
    return serializer.toHttpBody()
}
