/*
 * Turns a finished StopSentimentDetectionJob call into a response object. A failed status goes to
 * the error thrower; otherwise any CBOR body fills a builder, which is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopSentimentDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopSentimentDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopSentimentDetectionJobResponse {
        if (!call.response.status.isSuccess()) {
            // The thrower returns Nothing, so the code below runs only for success statuses.
            throwStopSentimentDetectionJobError(context, call, payload)
        }

        val builder = StopSentimentDetectionJobResponse.Builder()
        // no headers or prefixed location members to deserialize
        if (payload != null) {
            deserializeStopSentimentDetectionJobOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
