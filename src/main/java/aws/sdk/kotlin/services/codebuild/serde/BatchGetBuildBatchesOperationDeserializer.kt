/*
 * Turns a completed BatchGetBuildBatches HTTP call into a response object, or into a thrown error.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildBatchesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetBuildBatchesOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetBuildBatchesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetBuildBatchesResponse {
        // Any non-success status goes to throwBatchGetBuildBatchesError, which returns Nothing, so
        // the builder below is reached only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwBatchGetBuildBatchesError(context, call, payload)
        }

        val builder = BatchGetBuildBatchesResponse.Builder()
        // A null payload skips parsing and leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeBatchGetBuildBatchesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
