/*
 * Encodes a ListEventSourcesRequest as a CBOR map for the HTTP request body.
 * serializeListEventSourcesOperationBody checks the request's three optional properties, writes
 * each non-null one under its field descriptor, and then turns the serializer's buffer into an
 * HttpBody. OBJ_DESCRIPTOR groups those descriptors into the struct that serializeStruct opens and
 * closes.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListEventSourcesRequest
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

internal fun serializeListEventSourcesOperationBody(context: ExecutionContext, input: ListEventSourcesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the map rather than written as a CBOR null, so a request
        // with nothing set writes no fields.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.namePrefix?.let { field(NAMEPREFIX_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamePrefix"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListEventSourcesRequest"))
    field(LIMIT_DESCRIPTOR)
    field(NAMEPREFIX_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal class ListEventSourcesOperationSerializer : HttpSerializer.NonStreaming<ListEventSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListEventSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/ListEventSources"
        builder.body = serializeListEventSourcesOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
