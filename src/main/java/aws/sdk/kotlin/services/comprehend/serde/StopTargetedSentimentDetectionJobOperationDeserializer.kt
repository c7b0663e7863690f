/*
 * Turns a finished StopTargetedSentimentDetectionJob call into a response object. Failure statuses
 * are sent to the matching error thrower; success bodies fill a builder, which is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopTargetedSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopTargetedSentimentDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopTargetedSentimentDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopTargetedSentimentDetectionJobResponse {
        if (!call.response.status.isSuccess()) {
            // The thrower always throws, so no response object is built for a failed status.
            throwStopTargetedSentimentDetectionJobError(context, call, payload)
        }

        val builder = StopTargetedSentimentDetectionJobResponse.Builder()
        // no headers or prefixed location members to deserialize
        if (payload != null) {
            // Only a non-null payload is parsed; otherwise build runs with no builder field
            // filled.
            deserializeStopTargetedSentimentDetectionJobOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
