/*
 * Builds the HTTP request for DescribeKeyPhrasesDetectionJob as a POST to a fixed operation path.
 * The CBOR body comes from serializeDescribeKeyPhrasesDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeKeyPhrasesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeKeyPhrasesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<DescribeKeyPhrasesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeKeyPhrasesDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        // The path is assigned in encoded form, so it is sent exactly as written.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeKeyPhrasesDetectionJob"
        builder.body = serializeDescribeKeyPhrasesDetectionJobOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
