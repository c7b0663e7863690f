/*
 * Decodes a GetExecutionHistory HTTP reply. Non-success statuses go to
 * throwGetExecutionHistoryError with the payload or an empty array; a successful body fills a
 * GetExecutionHistoryResponse builder through deserializeGetExecutionHistoryOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetExecutionHistoryOperationDeserializer : HttpDeserializer.NonStreaming<GetExecutionHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetExecutionHistoryResponse {
        if (!call.response.status.isSuccess()) throwGetExecutionHistoryError(context, call, payload ?: ByteArray(0))

        val builder = GetExecutionHistoryResponse.Builder()
        // A null payload leaves the builder unset before correctErrors and build.
        payload?.let { deserializeGetExecutionHistoryOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
