/*
 * Builds the HTTP request for ListAllowedMultiRegionClusterUpdates: a POST to a fixed operation
 * path with a CBOR body. The serializer class sets the method, path and content type, and the
 * private body function writes the request's optional cluster name into a CBOR struct. That struct
 * is described by the shared descriptors.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListAllowedMultiRegionClusterUpdatesRequest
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

private val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionClusterName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListAllowedMultiRegionClusterUpdatesRequest"))
    field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
}

/**
 * The path is fixed, and the only input data, the cluster name, travels in the body.
 */
public class ListAllowedMultiRegionClusterUpdatesOperationSerializer : HttpSerializer.NonStreaming<ListAllowedMultiRegionClusterUpdatesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAllowedMultiRegionClusterUpdatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/ListAllowedMultiRegionClusterUpdates"
        builder.body = serializeListAllowedMultiRegionClusterUpdatesOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and adds
        // application/cbor only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private fun serializeListAllowedMultiRegionClusterUpdatesOperationBody(context: ExecutionContext, input: ListAllowedMultiRegionClusterUpdatesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When multiRegionClusterName is null, the field is omitted and the body is an empty CBOR
        // struct rather than carrying an explicit null.
        input.multiRegionClusterName?.let { field(MULTIREGIONCLUSTERNAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
