/*
 * Builds the HTTP request for the MemoryDB DescribeParameters call under the RPC v2 CBOR protocol.
 * The serializer class sets a POST to a fixed operation path and takes its body from
 * serializeDescribeParametersOperationBody. That function encodes the three optional input fields
 * as one CBOR map, using the descriptors declared below. The content type is set after the body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeParametersRequest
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

internal class DescribeParametersOperationSerializer : HttpSerializer.NonStreaming<DescribeParametersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is picked by this fixed path; nothing in the body names it.
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeParameters"

        builder.body = serializeDescribeParametersOperationBody(context, input)

        // setMissing keeps any Content-Type already on the builder, and a fresh builder has none,
        // so this normally sets application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeParametersRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PARAMETERGROUPNAME_DESCRIPTOR)
}

internal fun serializeDescribeParametersOperationBody(context: ExecutionContext, input: DescribeParametersRequest): HttpBody = CborSerializer().apply {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the map rather than written as CBOR null, so a request with
        // only parameterGroupName set encodes a one-entry map.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
    }
}.toHttpBody()
