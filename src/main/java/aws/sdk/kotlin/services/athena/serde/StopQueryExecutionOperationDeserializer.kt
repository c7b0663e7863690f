/*
 * Maps the stop-query reply to a result: any non-success status goes to
 * throwStopQueryExecutionError, which never returns.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopQueryExecutionOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.athena.model.StopQueryExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.athena.model.StopQueryExecutionResponse {
        if (!call.response.status.isSuccess()) throwStopQueryExecutionError(context, call, payload)

        // On success the payload is not read at all; an empty builder passes through correctErrors
        // and then build.
        val builder = aws.sdk.kotlin.services.athena.model.StopQueryExecutionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
