/*
 * Builds the POST request for ListInstanceGroups, aiming it at a fixed operation path and taking
 * its CBOR body from serializeListInstanceGroupsOperationBody.
 * Encodes a ListInstanceGroups request as a CBOR map body for the HTTP call. The descriptors name
 * the struct and its two string fields. serializeListInstanceGroupsOperationBody writes only the
 * fields that are set, ends the struct and turns the bytes into a body.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsRequest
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

public class ListInstanceGroupsOperationSerializer : HttpSerializer.NonStreaming<ListInstanceGroupsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListInstanceGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ListInstanceGroups"
        builder.body = serializeListInstanceGroupsOperationBody(context, input)
        // application/cbor is applied only when no Content-Type header was set earlier on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListInstanceGroupsRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

internal fun serializeListInstanceGroupsOperationBody(context: ExecutionContext, input: ListInstanceGroupsRequest): HttpBody {
    val serializer = CborSerializer()
    val root = serializer.beginStruct(OBJ_DESCRIPTOR)

    // Null fields are skipped, so a request with neither value yields an empty map.
    input.clusterId?.let { root.field(CLUSTERID_DESCRIPTOR, it) }
    input.marker?.let { root.field(MARKER_DESCRIPTOR, it) }

    root.endStruct()
    return serializer.toHttpBody()
}
