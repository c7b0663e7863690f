/*
 * Turns a DescribeEventsDetectionJob HTTP response into a DescribeEventsDetectionJobResponse.
 * throwDescribeEventsDetectionJobError is called for any non-success status. After that, a present
 * payload fills a builder that correctErrors adjusts before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEventsDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEventsDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventsDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventsDetectionJobResponse {
        if (!call.response.status.isSuccess()) throwDescribeEventsDetectionJobError(context, call, payload)
        val builder = DescribeEventsDetectionJobResponse.Builder();
        // An absent payload leaves every field at its builder default.
        if (payload != null) deserializeDescribeEventsDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
