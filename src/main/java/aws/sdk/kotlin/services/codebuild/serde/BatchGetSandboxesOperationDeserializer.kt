/*
 * Produces a BatchGetSandboxesResponse from an HTTP call. Any non-success status is routed to
 * throwBatchGetSandboxesError before the body is read as a success reply.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetSandboxesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetSandboxesOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetSandboxesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetSandboxesResponse {
        if (!call.response.status.isSuccess()) throwBatchGetSandboxesError(context, call, payload)
        val builder = BatchGetSandboxesResponse.Builder()
        if (payload != null) {
            deserializeBatchGetSandboxesOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, with or without a payload, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
