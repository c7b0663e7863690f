/*
 * Turns a finished BatchGetPreparedStatement HTTP call into a response. On a non-success status,
 * throwBatchGetPreparedStatementError is called before any builder is made. On success, the body,
 * if present, is read into a builder.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetPreparedStatementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetPreparedStatementOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetPreparedStatementResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetPreparedStatementResponse {
        val active = call.response
        if (!active.status.isSuccess()) throwBatchGetPreparedStatementError(context, call, payload)
        val builder = BatchGetPreparedStatementResponse.Builder()
        if (payload != null) {
            deserializeBatchGetPreparedStatementOperationBody(builder, payload)
        }
        // correctErrors is applied before build, the same final step as in the BatchGetNamedQuery
        // deserializer.
        return builder.correctErrors().build()
    }
}
