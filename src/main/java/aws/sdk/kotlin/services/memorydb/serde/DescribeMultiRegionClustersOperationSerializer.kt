/*
 * Builds the HTTP request for DescribeMultiRegionClusters. The request is a POST to a fixed RPCv2
 * CBOR operation path, and its body is produced by
 * serializeDescribeMultiRegionClustersOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionClustersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMultiRegionClustersOperationSerializer : HttpSerializer.NonStreaming<DescribeMultiRegionClustersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMultiRegionClustersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AmazonMemoryDB/operation/DescribeMultiRegionClusters"
        }

        builder.body = serializeDescribeMultiRegionClustersOperationBody(context, input)

    // setMissing keeps any Content-Type that is already on the builder and only adds the CBOR type
    // when none is present.
    builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
