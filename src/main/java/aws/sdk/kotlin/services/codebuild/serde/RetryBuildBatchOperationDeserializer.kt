/*
 * Turns a RetryBuildBatch HTTP response into a RetryBuildBatchResponse, or throws through
 * throwRetryBuildBatchError when the status is not a success.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.RetryBuildBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RetryBuildBatchOperationDeserializer : HttpDeserializer.NonStreaming<RetryBuildBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RetryBuildBatchResponse {
        // throwRetryBuildBatchError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwRetryBuildBatchError(context, call, payload)
        val builder = RetryBuildBatchResponse.Builder()
        // A null payload leaves buildBatch unset.
        if (payload != null) {
            deserializeRetryBuildBatchOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
