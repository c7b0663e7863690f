/*
 * Turns an HTTP call for DescribeTargetedSentimentDetectionJob into its response object. Error
 * statuses go to the operation's throw helper, and a successful CBOR payload, if any, is decoded
 * into a builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeTargetedSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTargetedSentimentDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTargetedSentimentDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTargetedSentimentDetectionJobResponse {
        if (!call.response.status.isSuccess()) throwDescribeTargetedSentimentDetectionJobError(context, call, payload)
        val builder = DescribeTargetedSentimentDetectionJobResponse.Builder()
        // Without a payload, the targeted-sentiment properties stay unset.
        if (payload != null) deserializeDescribeTargetedSentimentDetectionJobOperationBody(builder, payload)
        // This runs on every successful path, including the one with no payload, before build.
        builder.correctErrors()
        return builder.build()
    }
}
