/*
 * Builds the HTTP request for DescribeSentimentDetectionJob: a POST to a fixed operation path. The
 * body comes from serializeDescribeSentimentDetectionJobOperationBody, and the Content-Type is
 * CBOR.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeSentimentDetectionJobOperationSerializer : HttpSerializer.NonStreaming<DescribeSentimentDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSentimentDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeSentimentDetectionJob"
        builder.body = serializeDescribeSentimentDetectionJobOperationBody(context, input)
        // Sets the header only if none is present yet.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
