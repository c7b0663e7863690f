/*
 * Builds the HTTP request for BatchDetectTargetedSentiment as a POST with a CBOR body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every request goes to one fixed encoded path; only the body depends on the input.
 */
class BatchDetectTargetedSentimentOperationSerializer: HttpSerializer.NonStreaming<BatchDetectTargetedSentimentRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDetectTargetedSentimentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/BatchDetectTargetedSentiment"
        builder.body = serializeBatchDetectTargetedSentimentOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and otherwise labels the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
