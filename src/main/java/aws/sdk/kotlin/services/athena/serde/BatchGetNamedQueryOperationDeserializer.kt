/*
 * Turns a finished BatchGetNamedQuery HTTP call into a response object. A non-success status goes
 * to throwBatchGetNamedQueryError, which always throws. Otherwise the CBOR body is read into a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetNamedQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetNamedQueryOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetNamedQueryResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetNamedQueryResponse {
        val active = call.response
        if (!active.status.isSuccess()) throwBatchGetNamedQueryError(context, call, payload)
        val builder = BatchGetNamedQueryResponse.Builder()
        // A null payload leaves every builder field unset instead of failing, so the response is
        // built from defaults alone.
        if (payload != null) {
            deserializeBatchGetNamedQueryOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
