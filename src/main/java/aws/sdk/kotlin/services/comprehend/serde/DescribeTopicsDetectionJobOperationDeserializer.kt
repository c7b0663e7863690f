/*
 * Turns an HTTP reply into a DescribeTopicsDetectionJobResponse. A non-success status goes to the
 * error path, which always throws; otherwise the CBOR body fills a builder that is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeTopicsDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeTopicsDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTopicsDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTopicsDetectionJobResponse  {
        if(!call.response.status.isSuccess()) throwDescribeTopicsDetectionJobError(context, call, payload)

        val builder = DescribeTopicsDetectionJobResponse.Builder()
        // With a null payload, every field on the builder stays unset.
        if (payload != null) deserializeDescribeTopicsDetectionJobOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
