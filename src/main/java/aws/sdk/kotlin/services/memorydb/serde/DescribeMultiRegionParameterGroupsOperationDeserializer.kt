/*
 * Turns the HTTP response for DescribeMultiRegionParameterGroups into a response object.
 * Non-success statuses are handed to the error function, which throws. Otherwise the builder is
 * filled from the body when there is one, then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParameterGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMultiRegionParameterGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMultiRegionParameterGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMultiRegionParameterGroupsResponse {
        // throwDescribeMultiRegionParameterGroupsError returns Nothing, so a non-2xx status never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwDescribeMultiRegionParameterGroupsError(context, call, payload)
        }

        val builder = DescribeMultiRegionParameterGroupsResponse.Builder()
        // A null payload skips body decoding, so the builder keeps its defaults but is still
        // corrected and built.
        if (payload != null) {
            deserializeDescribeMultiRegionParameterGroupsOperationBody(builder, payload)
        }

        // This runs whether or not a body was read, so a missing or partial body goes through the
        // same correction before build.
        builder.correctErrors()

        return builder.build()
    }
}
