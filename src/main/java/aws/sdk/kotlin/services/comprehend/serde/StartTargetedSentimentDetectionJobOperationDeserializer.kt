/*
 * Turns the HTTP response of the call that starts a targeted sentiment detection job into a
 * response model. Non-success statuses are handed to the operation's error function first.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartTargetedSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartTargetedSentimentDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartTargetedSentimentDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTargetedSentimentDetectionJobResponse {
        // A non-2xx status reaches the error function before any builder exists.
        if (!call.response.status.isSuccess()) {
            throwStartTargetedSentimentDetectionJobError(context, call, payload)
        }
        val builder = StartTargetedSentimentDetectionJobResponse.Builder()
        // A null payload skips body parsing, and the builder keeps its defaults.
        if (payload != null) {
            deserializeStartTargetedSentimentDetectionJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
