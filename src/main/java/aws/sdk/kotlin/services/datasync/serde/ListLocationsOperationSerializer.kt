/*
 * Encodes a ListLocations request as a POST with a CBOR body to a fixed operation path. serialize
 * builds the request shell and calls serializeListLocationsOperationBody. That function writes
 * Filters, MaxResults and NextToken, each only when non-null. Filters is written as a CBOR array
 * whose elements are encoded by serializeLocationFilterDocument.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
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

internal class ListLocationsOperationSerializer : HttpSerializer.NonStreaming<ListLocationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLocationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/ListLocations"
        builder.body = serializeListLocationsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Filters"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListLocationsRequest"))
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListLocationsOperationBody(context: ExecutionContext, input: ListLocationsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each filter is wrapped with asSdkSerializable so serializeLocationFilterDocument writes
        // it as a nested map inside the array, in list order. An empty non-null list still writes
        // an empty array, whereas a null list leaves the Filters key out.
        input.filters?.let { listField(FILTERS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeLocationFilterDocument)) } }
        // MaxResults is written exactly as given; no range check happens here.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
