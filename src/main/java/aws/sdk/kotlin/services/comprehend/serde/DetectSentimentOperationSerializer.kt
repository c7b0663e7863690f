/*
 * Builds the HTTP request for DetectSentiment: a POST to a fixed, already-encoded operation path,
 * with the request encoded as CBOR in the body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectSentimentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetectSentimentOperationSerializer : HttpSerializer.NonStreaming<DetectSentimentRequest> {
    override fun serialize(context: ExecutionContext, input: DetectSentimentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/Comprehend_20171127/operation/DetectSentiment"
        }
        body = serializeDetectSentimentOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is already set on the
        // builder.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
