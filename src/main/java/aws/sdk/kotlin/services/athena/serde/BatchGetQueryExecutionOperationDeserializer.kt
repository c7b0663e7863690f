/*
 * Reads a BatchGetQueryExecution reply: a success status fills and builds the response, and any
 * other status is handed to the error thrower.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetQueryExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetQueryExecutionOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetQueryExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetQueryExecutionResponse {
        if (call.response.status.isSuccess()) {
            val builder: BatchGetQueryExecutionResponse.Builder = BatchGetQueryExecutionResponse.Builder()
            // With a null payload no fields are read, and the builder is built as it stands.
            payload?.let { deserializeBatchGetQueryExecutionOperationBody(builder, it) }
            builder.correctErrors()
            return builder.build()
        }

        // The error function returns Nothing, so no value needs to follow this call.
        throwBatchGetQueryExecutionError(context, call, payload)
    }
}
