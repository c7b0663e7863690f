/*
 * Turns a DescribeDataset HTTP response into a DescribeDatasetResponse. Any non-success status is
 * thrown through throwDescribeDatasetError; a successful body is decoded into the builder before
 * build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDatasetOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDatasetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDatasetResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDatasetError(context, call, payload)
        }
        val builder = DescribeDatasetResponse.Builder()
        // With a null payload nothing is decoded and datasetProperties stays unset. correctErrors
        // and build still run on the empty builder.
        if (payload != null) {
            deserializeDescribeDatasetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
