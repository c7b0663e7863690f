/*
 * Builds the POST request for ListInstanceFleets from a fixed operation path, a CBOR body and a
 * default content type. The serializer class calls the body function, which writes the request's
 * ClusterId and Marker through OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsRequest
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

public class ListInstanceFleetsOperationSerializer : HttpSerializer.NonStreaming<ListInstanceFleetsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListInstanceFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ListInstanceFleets"
        builder.body = serializeListInstanceFleetsOperationBody(context, input)
        // setMissing keeps any Content-Type already placed on the builder and only fills it in
        // when absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListInstanceFleetsRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

internal fun serializeListInstanceFleetsOperationBody(context: ExecutionContext, input: ListInstanceFleetsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out, so a request with only clusterId set encodes a map with
        // just the ClusterId key, and one with both null encodes an empty map.
        input.clusterId?.let{field(CLUSTERID_DESCRIPTOR, it)}
        input.marker?.let{field(MARKER_DESCRIPTOR, it)}
    }
    // Runs after serializeStruct returns, so the body holds the finished struct.
    return serializer.toHttpBody()
}
