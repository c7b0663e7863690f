/*
 * Builds the HTTP request for the DescribeParameterGroups call. serialize sets a POST to a fixed
 * operation path and fills the body from the request's three optional fields, encoded as a CBOR
 * struct through the private descriptors below. It then sets a CBOR content type. Each descriptor
 * is used both in OBJ_DESCRIPTOR and in its matching field write, so a field is named the same way
 * in both places.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeParameterGroupsRequest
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

public class DescribeParameterGroupsOperationSerializer : HttpSerializer.NonStreaming<DescribeParameterGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeParameterGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AmazonMemoryDB/operation/DescribeParameterGroups"
        }
        builder.body = serializeDescribeParameterGroupsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder untouched and only adds this
        // value when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val PARAMETERGROUPNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))

/**
 * The struct descriptor lists all three fields under their CBOR names; the trait names the struct
 * after the request type.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor {
    trait(CborSerialName("DescribeParameterGroupsRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PARAMETERGROUPNAME_DESCRIPTOR)
}

private fun serializeDescribeParameterGroupsOperationBody(context: ExecutionContext, input: DescribeParameterGroupsRequest): HttpBody {
    // A new CborSerializer is created on every call, so no encoding state carries over between
    // requests.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as nulls, so a request with every
        // property null encodes as a struct with no fields.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
