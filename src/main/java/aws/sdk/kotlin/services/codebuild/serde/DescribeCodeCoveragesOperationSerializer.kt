/*
 * Builds the HTTP request for the DescribeCodeCoverages operation under the RPC v2 CBOR protocol.
 * It uses a POST to a fixed operation path, and its body comes from
 * serializeDescribeCodeCoveragesOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeCodeCoveragesOperationSerializer : HttpSerializer.NonStreaming<DescribeCodeCoveragesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCodeCoveragesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/DescribeCodeCoverages"
        builder.body = serializeDescribeCodeCoveragesOperationBody(context, input)
        // Adds application/cbor only when the builder has no Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
    
        return builder
    }
}
