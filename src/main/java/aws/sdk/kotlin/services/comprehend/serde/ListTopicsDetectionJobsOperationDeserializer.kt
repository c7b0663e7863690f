/*
 * Decodes a ListTopicsDetectionJobs HTTP reply. A non-success status is passed to
 * throwListTopicsDetectionJobsError. Otherwise the body, when present, fills a fresh response
 * builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListTopicsDetectionJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTopicsDetectionJobsOperationDeserializer: HttpDeserializer.NonStreaming<ListTopicsDetectionJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTopicsDetectionJobsResponse {
        if (!call.response.status.isSuccess()) throwListTopicsDetectionJobsError(context, call, payload)
        val builder = ListTopicsDetectionJobsResponse.Builder()
        // A null payload leaves the builder at its defaults. correctErrors still runs before build
        // in both cases.
        if (payload != null) {
            deserializeListTopicsDetectionJobsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
