/*
 * Produces a DescribeKeyPhrasesDetectionJobResponse from an HTTP call. On a non-2xx status it
 * throws through the operation's error helper; otherwise it decodes the optional CBOR payload into
 * a builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeKeyPhrasesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeKeyPhrasesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeKeyPhrasesDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeKeyPhrasesDetectionJobResponse {
        // The helper never returns, so the builder code below runs only for 2xx statuses.
        if (!call.response.status.isSuccess()) throwDescribeKeyPhrasesDetectionJobError(context, call, payload)
        val builder = DescribeKeyPhrasesDetectionJobResponse.Builder()
        // A null payload is not an error: the builder is built with no fields set.
        if (payload != null) deserializeDescribeKeyPhrasesDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
