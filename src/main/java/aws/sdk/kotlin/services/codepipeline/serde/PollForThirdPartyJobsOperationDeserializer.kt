/*
 * Turns an HTTP reply to PollForThirdPartyJobs into a PollForThirdPartyJobsResponse, following the
 * same steps as the PollForJobs deserializer. A non-success status goes to
 * throwPollForThirdPartyJobsError, which throws. Otherwise any CBOR body present is read into a
 * builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PollForThirdPartyJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PollForThirdPartyJobsOperationDeserializer : HttpDeserializer.NonStreaming<PollForThirdPartyJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PollForThirdPartyJobsResponse {
        if (!call.response.status.isSuccess()) throwPollForThirdPartyJobsError(context, call, payload)

        val builder = PollForThirdPartyJobsResponse.Builder()

        if (payload != null) {
            deserializePollForThirdPartyJobsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
