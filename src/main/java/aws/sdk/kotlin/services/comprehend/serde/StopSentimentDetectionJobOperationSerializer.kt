/*
 * Builds the HTTP request for StopSentimentDetectionJob: a POST to a fixed RPC path, with a body
 * produced by the CBOR body serializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopSentimentDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StopSentimentDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopSentimentDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StopSentimentDetectionJob"
        builder.body = serializeStopSentimentDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
