/*
 * Builds the HTTP POST for BatchDetectSentiment. The operation is addressed by a fixed path, and
 * the body is the CBOR encoding produced by serializeBatchDetectSentimentOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDetectSentimentOperationSerializer : HttpSerializer.NonStreaming<BatchDetectSentimentRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: BatchDetectSentimentRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/Comprehend_20171127/operation/BatchDetectSentiment"
        body = serializeBatchDetectSentimentOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and fills in application/cbor
        // only when none is set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
