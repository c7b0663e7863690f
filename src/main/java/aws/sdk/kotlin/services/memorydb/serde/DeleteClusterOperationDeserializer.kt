/*
 * Maps a DeleteCluster HTTP call to a DeleteClusterResponse. Any non-success status is thrown
 * through throwDeleteClusterError, and otherwise a builder is filled from the CBOR payload.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteClusterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteClusterResponse {
        // throwDeleteClusterError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDeleteClusterError(context, call, payload)

        val builder = DeleteClusterResponse.Builder()

        // A null payload is not treated as an error: nothing is parsed, and the builder goes
        // straight to correctErrors and build.
        if (payload != null) {
            deserializeDeleteClusterOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}
