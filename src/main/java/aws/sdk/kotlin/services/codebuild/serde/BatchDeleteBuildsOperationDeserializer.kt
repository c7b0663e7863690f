/*
 * Turns a BatchDeleteBuilds HTTP call into its response model. A non-success status goes to
 * throwBatchDeleteBuildsError first; otherwise a present payload is parsed into a fresh builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchDeleteBuildsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDeleteBuildsOperationDeserializer : HttpDeserializer.NonStreaming<BatchDeleteBuildsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDeleteBuildsResponse {
        if (!call.response.status.isSuccess()) throwBatchDeleteBuildsError(context, call, payload)
        val builder = BatchDeleteBuildsResponse.Builder()
        // A null payload yields a response built from an empty builder.
        if (payload != null) {
            deserializeBatchDeleteBuildsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
