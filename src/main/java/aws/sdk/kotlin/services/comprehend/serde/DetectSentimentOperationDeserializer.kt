/*
 * Turns an HTTP response for DetectSentiment into a DetectSentimentResponse, or throws a service
 * exception. A non-success status goes to throwDetectSentimentError, which returns Nothing, so the
 * builder is never reached in that case.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectSentimentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetectSentimentOperationDeserializer : HttpDeserializer.NonStreaming<DetectSentimentResponse> {
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNREACHABLE_CODE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetectSentimentResponse {
        if (!call.response.status.isSuccess()) { throwDetectSentimentError(context, call, payload) }

        val builder = DetectSentimentResponse.Builder()
        // A null payload leaves every field unset instead of failing, and correctErrors still runs
        // before build.
        if (payload != null) { deserializeDetectSentimentOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
