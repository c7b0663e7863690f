/*
 * Converts a StartSentimentDetectionJob HTTP call into its response. A non-success status goes to
 * throwStartSentimentDetectionJobError, which always throws. Otherwise any body bytes are read
 * into a builder, and even with a missing payload a response is built after correctErrors() runs.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSentimentDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartSentimentDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSentimentDetectionJobResponse {
        if (!call.response.status.isSuccess()) throwStartSentimentDetectionJobError(context, call, payload)
        val builder = StartSentimentDetectionJobResponse.Builder()
        if (payload != null) deserializeStartSentimentDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
