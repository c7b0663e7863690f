/*
 * Turns the HTTP response of a StartBuildBatch call into a StartBuildBatchResponse. Non-success
 * statuses are handed to throwStartBuildBatchError, which never returns, and success bodies are
 * decoded into a builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartBuildBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartBuildBatchOperationDeserializer : HttpDeserializer.NonStreaming<StartBuildBatchResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartBuildBatchResponse {
        if (!call.response.status.isSuccess()) throwStartBuildBatchError(context, call, payload)
        val builder = StartBuildBatchResponse.Builder()
        // A null payload yields a response built from an empty builder rather than an error.
        payload?.also {
            deserializeStartBuildBatchOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
