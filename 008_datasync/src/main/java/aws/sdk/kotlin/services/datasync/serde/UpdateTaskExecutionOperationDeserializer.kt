package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateTaskExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateTaskExecutionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTaskExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTaskExecutionResponse {
        // Non-success statuses go to throwUpdateTaskExecutionError before any builder is made.
        if (!call.response.status.isSuccess()) throwUpdateTaskExecutionError(context, call, payload)
        // On success the payload is never read.
        val builder = UpdateTaskExecutionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
