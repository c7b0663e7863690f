/*
 * Creates the POST request for DescribeTargetedSentimentDetectionJob: a fixed operation path, a
 * CBOR body built from the request, and a CBOR Content-Type.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeTargetedSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTargetedSentimentDetectionJobOperationSerializer : HttpSerializer.NonStreaming<DescribeTargetedSentimentDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTargetedSentimentDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this path alone, and no request fields go into the URL.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeTargetedSentimentDetectionJob"
        builder.body = serializeDescribeTargetedSentimentDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
