/*
 * Turns a completed BatchGetBuilds call into a response. Non-success statuses are handed to
 * throwBatchGetBuildsError, which never returns. Otherwise any payload is parsed into a fresh
 * builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetBuildsOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetBuildsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetBuildsResponse {
        if (!call.response.status.isSuccess()) {
            throwBatchGetBuildsError(context, call, payload)
        }

        val builder = BatchGetBuildsResponse.Builder()
        // A missing payload skips parsing, so the response is built with no fields set.
        if (payload != null) {
            deserializeBatchGetBuildsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
