/*
 * Builds the HTTP request for the ListEndpoints call: a POST to the rpcv2Cbor operation path with
 * a CBOR-encoded body. Filter, MaxResults and NextToken are each written only when set, so a
 * request with none of them produces an empty CBOR struct. The Content-Type header is added only
 * when the builder has none yet.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListEndpointsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class ListEndpointsOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<ListEndpointsRequest> {
    
    override fun serialize(context: ExecutionContext, input: ListEndpointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/ListEndpoints"
        builder.body = serializeListEndpointsOperationBody(context, input)

        // setMissing leaves an existing Content-Type value untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val FILTER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * The field descriptors name each member on the wire, and OBJ_DESCRIPTOR groups them as the root
 * struct.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
            trait(CborSerialName("ListEndpointsRequest"))
            field(FILTER_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

private fun serializeListEndpointsOperationBody(context: ExecutionContext, input: ListEndpointsRequest): HttpBody {
    val serializer = CborSerializer()
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null members are omitted rather than encoded. Filter is a nested struct, so
    // serializeEndpointFilterDocument writes its contents.
    input.filter?.let { rootSerializer.field(FILTER_DESCRIPTOR, it, ::serializeEndpointFilterDocument) }
    input.maxResults?.let { rootSerializer.field(MAXRESULTS_DESCRIPTOR, it) }
    input.nextToken?.let { rootSerializer.field(NEXTTOKEN_DESCRIPTOR, it) }
    
    // The root struct is closed before the encoded bytes are taken as the request body.
    rootSerializer.endStruct()
    return serializer.toHttpBody()
}
