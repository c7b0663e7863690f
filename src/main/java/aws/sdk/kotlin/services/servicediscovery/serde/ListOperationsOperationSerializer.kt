/*
 * Builds the HTTP request for ListOperations: a POST of the CBOR-encoded request, its filters
 * written by the operation filter serializer.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListOperationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state; each call builds a new POST request for the fixed ListOperations path.
 */
internal class ListOperationsOperationSerializer : HttpSerializer.NonStreaming<ListOperationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListOperationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/ListOperations"
        builder.body = serializeListOperationsOperationBody(context, input)
        // The CBOR content type is added only when no Content-Type header is already set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * MaxResults is an integer field, and the other two are a list and a string. OBJ_DESCRIPTOR
 * registers all three under ListOperationsRequest.
 */
private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Filters"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListOperationsRequest"))
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListOperationsOperationBody(context: ExecutionContext, input: ListOperationsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filters list writes no Filters key at all, while an empty list writes an empty
        // array.
        input.filters?.let { filters ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in filters) {
                    // The extension-function reference lets serializeOperationFilterDocument write
                    // each filter as a nested struct in the array.
                    serializeSdkSerializable(asSdkSerializable(el0, Serializer::serializeOperationFilterDocument))
                }
            }
        }
        // Null values are left out. A first-page request with only maxResults = 10 encodes just
        // the MaxResults key.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
