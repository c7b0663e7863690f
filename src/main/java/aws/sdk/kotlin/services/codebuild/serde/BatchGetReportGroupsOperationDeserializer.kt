/*
 * Converts a BatchGetReportGroups HTTP call into a response object. A non-success status is handed
 * to throwBatchGetReportGroupsError. Otherwise the builder is filled from the body if one is
 * present, corrected, and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetReportGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for the BatchGetReportGroups operation.
 */
class BatchGetReportGroupsOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetReportGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetReportGroupsResponse {
        if (!call.response.status.isSuccess()) throwBatchGetReportGroupsError(context, call, payload)
        val builder = BatchGetReportGroupsResponse.Builder()
        // A null payload skips body parsing, so the response holds only builder defaults.
        if (payload != null) deserializeBatchGetReportGroupsOperationBody(builder, payload)
        // correctErrors runs on every success path, even when no payload arrived.
        builder.correctErrors()
        return builder.build()
    }
}
