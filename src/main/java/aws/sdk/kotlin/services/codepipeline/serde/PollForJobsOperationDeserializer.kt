/*
 * Turns an HTTP reply to PollForJobs into a PollForJobsResponse. A non-success status goes to
 * throwPollForJobsError, which never returns. Otherwise the CBOR body, if any, fills a builder
 * that is corrected and then built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PollForJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PollForJobsOperationDeserializer : HttpDeserializer.NonStreaming<PollForJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PollForJobsResponse {
        if (!call.response.status.isSuccess()) throwPollForJobsError(context, call, payload)

        val builder = PollForJobsResponse.Builder()

        // With a null payload no field is set, so the response is built from an empty builder
        // after correctErrors.
        if (payload != null) {
            deserializePollForJobsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
