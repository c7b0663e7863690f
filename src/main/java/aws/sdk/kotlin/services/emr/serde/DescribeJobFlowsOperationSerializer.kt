/*
 * Builds the HTTP request for DescribeJobFlows as a POST to a fixed operation path, with a body
 * from serializeDescribeJobFlowsOperationBody. Content-Type is set to application/cbor through
 * setMissing, so it applies only where the header is not already present.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeJobFlowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeJobFlowsOperationSerializer : HttpSerializer.NonStreaming<DescribeJobFlowsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeJobFlowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/DescribeJobFlows"
        builder.body = serializeDescribeJobFlowsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
