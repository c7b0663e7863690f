/*
 * Builds the HTTP request for ListEventBuses: a POST of the CBOR-encoded request to the operation
 * path.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListEventBusesRequest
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
 * serialize fills a fresh HttpRequestBuilder and returns it to the caller. The body comes from
 * serializeListEventBusesOperationBody. That function opens a CborSerializer, writes one map
 * described by OBJ_DESCRIPTOR, and converts the result to an HttpBody. The file-level descriptors
 * are shared by every call, and they fix both the map's name and the keys written for Limit,
 * NamePrefix and NextToken.
 */
internal class ListEventBusesOperationSerializer : HttpSerializer.NonStreaming<ListEventBusesRequest> {
    override fun serialize(context: ExecutionContext, input: ListEventBusesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/ListEventBuses"
        builder.body = serializeListEventBusesOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and adds the CBOR
        // type only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * CborSerialName sets the key written into the map, and SerialKind sets how each value is encoded.
 */
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamePrefix"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListEventBusesRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NAMEPREFIX_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Each optional field is checked separately, so unset fields leave no key rather than a null
 * value.
 */
internal fun serializeListEventBusesOperationBody(context: ExecutionContext, input: ListEventBusesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, limit = 10 with the other fields null produces a map that holds only the
        // Limit key, and an all-null request produces an empty map.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.namePrefix?.let { field(NAMEPREFIX_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
