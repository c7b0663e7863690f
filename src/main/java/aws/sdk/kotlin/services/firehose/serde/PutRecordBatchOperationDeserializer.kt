/*
 * Turns a PutRecordBatch HTTP response into a PutRecordBatchResponse. Non-success statuses go to
 * throwPutRecordBatchError before any body parsing.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.PutRecordBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutRecordBatchOperationDeserializer : HttpDeserializer.NonStreaming<PutRecordBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRecordBatchResponse {
        if (!call.response.status.isSuccess()) {
            throwPutRecordBatchError(context, call, payload)
        }
        val builder = PutRecordBatchResponse.Builder()
        // A null payload skips body parsing, so the response is built from an unpopulated builder.
        if (payload != null) deserializePutRecordBatchOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
