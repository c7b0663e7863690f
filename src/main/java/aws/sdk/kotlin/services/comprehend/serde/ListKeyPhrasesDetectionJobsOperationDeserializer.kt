/*
 * Turns a ListKeyPhrasesDetectionJobs HTTP response into its response object, or throws the typed
 * service exception when the status is not a success. The error function never returns, so the
 * builder is reached only on success, and a null body leaves every field unset.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListKeyPhrasesDetectionJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListKeyPhrasesDetectionJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListKeyPhrasesDetectionJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKeyPhrasesDetectionJobsResponse {
        if (!call.response.status.isSuccess()) throwListKeyPhrasesDetectionJobsError(context, call, payload)
        val builder = ListKeyPhrasesDetectionJobsResponse.Builder()
        if (payload != null) deserializeListKeyPhrasesDetectionJobsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
