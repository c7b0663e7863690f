/*
 * Sends a DescribeMultiRegionParameterGroups request: its members as one CBOR map, null members
 * left out.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParameterGroupsRequest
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
 * Builds a POST request whose fixed path names the operation. The body is the CBOR map from
 * serializeDescribeMultiRegionParameterGroupsOperationBody.
 */
internal class DescribeMultiRegionParameterGroupsOperationSerializer : HttpSerializer.NonStreaming<DescribeMultiRegionParameterGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMultiRegionParameterGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is selected by this path, not by anything in the body.
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeMultiRegionParameterGroups"
        builder.body = serializeDescribeMultiRegionParameterGroupsOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already set,
        // so an earlier value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionParameterGroupName"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * Lists each field the body may write. The key names are case-sensitive and must match the
 * service's member names.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeMultiRegionParameterGroupsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeDescribeMultiRegionParameterGroupsOperationBody(context: ExecutionContext, input: DescribeMultiRegionParameterGroupsRequest): HttpBody {
    val serializer = CborSerializer()
    // Each member is written only when non-null, in the order shown, and is left out rather than
    // written as CBOR null. With all three members null, the body is an empty map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.multiRegionParameterGroupName?.let { field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
