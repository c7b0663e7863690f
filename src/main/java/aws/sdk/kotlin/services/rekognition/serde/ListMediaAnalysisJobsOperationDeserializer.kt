/*
 * Converts the HTTP reply to a ListMediaAnalysisJobs call into a response object. Non-success
 * statuses go to throwListMediaAnalysisJobsError, which does not return.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListMediaAnalysisJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMediaAnalysisJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListMediaAnalysisJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMediaAnalysisJobsResponse {
        if (!call.response.status.isSuccess()) throwListMediaAnalysisJobsError(context, call, payload)

        val builder = ListMediaAnalysisJobsResponse.Builder()
        // Body parsing is skipped when the payload is null, so the builder keeps its defaults.
        // correctErrors is still applied before build in either case.
        if (payload != null) deserializeListMediaAnalysisJobsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
