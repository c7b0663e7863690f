/*
 * Converts an HTTP response for BatchDetectTargetedSentiment into a response object, sending
 * unsuccessful status codes down the error path.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDetectTargetedSentimentOperationDeserializer : HttpDeserializer.NonStreaming<BatchDetectTargetedSentimentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDetectTargetedSentimentResponse {
        // The error function returns Nothing, so nothing below runs on a non-success status.
        if (!call.response.status.isSuccess()) throwBatchDetectTargetedSentimentError(context, call, payload)
        val builder = BatchDetectTargetedSentimentResponse.Builder()
        // With a null payload the body step is skipped, and the response is built from an
        // untouched builder.
        if (payload != null) deserializeBatchDetectTargetedSentimentOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
