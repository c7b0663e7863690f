/*
 * Maps a BatchGetProjects HTTP call to its response. The status check runs before the builder
 * exists, then a non-null body is parsed, then correctErrors and build run.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetProjectsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetProjectsOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetProjectsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetProjectsResponse {
        if (!call.response.status.isSuccess()) throwBatchGetProjectsError(context, call, payload)
        val builder = BatchGetProjectsResponse.Builder()
        // Without a payload the response comes only from an empty builder.
        if (payload != null) {
            deserializeBatchGetProjectsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
