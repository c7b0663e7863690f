/*
 * Turns the HTTP response of a list call for targeted sentiment detection jobs into its response
 * object. A failed status goes to throwListTargetedSentimentDetectionJobsError, which throws;
 * otherwise any payload is decoded into a builder before building.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListTargetedSentimentDetectionJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTargetedSentimentDetectionJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListTargetedSentimentDetectionJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTargetedSentimentDetectionJobsResponse {
        if (!call.response.status.isSuccess()) throwListTargetedSentimentDetectionJobsError(context, call, payload)
        val builder = ListTargetedSentimentDetectionJobsResponse.Builder()
        // With a null payload no fields are decoded, but the response is still corrected and
        // built.
        payload?.let { deserializeListTargetedSentimentDetectionJobsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
