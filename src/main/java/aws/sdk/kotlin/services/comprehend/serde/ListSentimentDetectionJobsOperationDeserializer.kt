/*
 * Turns a ListSentimentDetectionJobs HTTP reply into its response object, routing non-2xx replies
 * to the error path before any body parsing.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListSentimentDetectionJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSentimentDetectionJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListSentimentDetectionJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSentimentDetectionJobsResponse {
        // throwListSentimentDetectionJobsError returns Nothing, so a failed status never reaches
        // the builder.
        if (!call.response.status.isSuccess()) throwListSentimentDetectionJobsError(context, call, payload)
        val builder = ListSentimentDetectionJobsResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) deserializeListSentimentDetectionJobsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
