/*
 * Maps the HTTP reply of RetryStageExecution onto its response type. A non-success status is
 * passed to throwRetryStageExecutionError. A success fills the builder from the CBOR body through
 * deserializeRetryStageExecutionOperationBody before correctErrors and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RetryStageExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RetryStageExecutionOperationDeserializer : HttpDeserializer.NonStreaming<RetryStageExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RetryStageExecutionResponse {
        if (!call.response.status.isSuccess()) throwRetryStageExecutionError(context, call, payload)
        val builder = RetryStageExecutionResponse.Builder()
        // A null payload skips parsing and leaves pipelineExecutionId unset.
        if (payload != null) deserializeRetryStageExecutionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
