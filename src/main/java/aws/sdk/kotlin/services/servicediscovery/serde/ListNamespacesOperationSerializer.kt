/*
 * Builds the HTTP request for ListNamespaces, a POST to a fixed operation path whose body is the
 * request encoded as a CBOR map. Only the fields the caller set are written: a null filters,
 * maxResults or nextToken leaves its key out of the map. Each filter element is encoded by
 * serializeNamespaceFilterDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListNamespacesRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListNamespacesOperationSerializer : HttpSerializer.NonStreaming<ListNamespacesRequest> {
    override fun serialize(context: ExecutionContext, input: ListNamespacesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        with(builder) {
            method = HttpMethod.POST
            url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/ListNamespaces"
            body = serializeListNamespacesOperationBody(context, input)
            // setMissing leaves a Content-Type that is already on the builder as it is and adds
            // application/cbor only when none is set.
            headers.setMissing("Content-Type", "application/cbor")
        }
        return builder
    }
}

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Filters"))

private val MAXRESULTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * The map keys come from the CborSerialName of each field descriptor registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListNamespacesRequest"))
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListNamespacesOperationBody(context: ExecutionContext, input: ListNamespacesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A filters list that is empty but not null still writes the Filters key, holding an empty
        // list.
        input.filters?.let { filtersList ->
            listField(FILTERS_DESCRIPTOR) {
                for (el in filtersList) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeNamespaceFilterDocument))
                }
            }
        }
        // A maxResults of 0 is written as given, because only null leaves the key out.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
