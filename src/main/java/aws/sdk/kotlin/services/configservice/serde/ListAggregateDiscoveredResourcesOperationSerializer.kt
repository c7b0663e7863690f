/*
 * Builds the HTTP request for ListAggregateDiscoveredResources. It is a POST to a fixed operation
 * path, with a body produced by serializeListAggregateDiscoveredResourcesOperationBody from the
 * context and input.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListAggregateDiscoveredResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The class keeps no state between calls, and each call to serialize starts from a new
 * HttpRequestBuilder, so no request shares headers or body with another.
 */
class ListAggregateDiscoveredResourcesOperationSerializer : HttpSerializer.NonStreaming<ListAggregateDiscoveredResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAggregateDiscoveredResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/ListAggregateDiscoveredResources"
        builder.body = serializeListAggregateDiscoveredResourcesOperationBody(context, input)
        // setMissing adds Content-Type only when the header is not already present, so a value set
        // earlier is kept. Otherwise the body is labelled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor pairs a serial kind with the CBOR key written for that field, so changing a name
 * string changes the key in the encoded map.
 */
private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))
private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * ResourceType is declared as Enum, but the body code passes the enum's value property rather than
 * the enum object itself.
 */
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ResourceType"))
/**
 * OBJ_DESCRIPTOR groups the five field descriptors under the struct's serial name, and
 * serializeStruct uses it to frame the whole request as one CBOR map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListAggregateDiscoveredResourcesRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

/**
 * Each optional member is written only when it is non-null, so a request with every member null
 * yields a struct with no fields, and setting only limit = 50 gives a map whose single key is
 * "Limit" with value 50.
 */
internal fun serializeListAggregateDiscoveredResourcesOperationBody(context: ExecutionContext, input: ListAggregateDiscoveredResourcesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        // Filters is a nested struct, so its encoding is handed to
        // serializeResourceFiltersDocument rather than written as a single scalar.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, Serializer::serializeResourceFiltersDocument) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
    }
    // toHttpBody is called after the serializeStruct block has finished writing the map, so the
    // body holds the complete struct.
    return serializer.toHttpBody()
}
