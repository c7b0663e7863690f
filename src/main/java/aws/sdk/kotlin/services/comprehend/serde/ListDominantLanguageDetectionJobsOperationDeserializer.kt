/*
 * Turns the HTTP response of ListDominantLanguageDetectionJobs into a response object: a
 * non-success status goes to throwListDominantLanguageDetectionJobsError, which never returns, and
 * otherwise the CBOR payload, if present, is read into a builder that is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListDominantLanguageDetectionJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDominantLanguageDetectionJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListDominantLanguageDetectionJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDominantLanguageDetectionJobsResponse {
        if (!call.response.status.isSuccess()) {
            throwListDominantLanguageDetectionJobsError(context, call, payload)
        }
        val builder = ListDominantLanguageDetectionJobsResponse.Builder()
        if (payload != null) {
            deserializeListDominantLanguageDetectionJobsOperationBody(builder, payload)
        }
        // This runs even when the payload is null, so a bodiless success still passes through
        // correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}
