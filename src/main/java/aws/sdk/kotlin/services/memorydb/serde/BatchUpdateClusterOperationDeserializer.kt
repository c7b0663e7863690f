/*
 * Turns the HTTP response of BatchUpdateCluster into a BatchUpdateClusterResponse. A non-success
 * status is routed to the error handler first. Otherwise the body bytes, if any, fill a builder
 * through deserializeBatchUpdateClusterOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.BatchUpdateClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchUpdateClusterOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateClusterResponse {
        // The status is checked before any body parsing, so an error body goes to
        // throwBatchUpdateClusterError instead of being read as a success response.
        if (!call.response.status.isSuccess()) throwBatchUpdateClusterError(context, call, payload)
        val builder = BatchUpdateClusterResponse.Builder()
        // A null payload produces a response built without any body fields.
        if (payload != null) {
            deserializeBatchUpdateClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
