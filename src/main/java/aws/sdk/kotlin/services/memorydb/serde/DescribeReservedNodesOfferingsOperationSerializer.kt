/*
 * Builds the HTTP request for DescribeReservedNodesOfferings the same way as the
 * DescribeParameters serializer. It sends a POST to a fixed operation path, with a CBOR body from
 * serializeDescribeReservedNodesOfferingsOperationBody. Content-Type is set to application/cbor
 * only when no value is already present.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeReservedNodesOfferingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeReservedNodesOfferingsOperationSerializer : HttpSerializer.NonStreaming<DescribeReservedNodesOfferingsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReservedNodesOfferingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DescribeReservedNodesOfferings"

        builder.body = serializeDescribeReservedNodesOfferingsOperationBody(context, input)

        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
