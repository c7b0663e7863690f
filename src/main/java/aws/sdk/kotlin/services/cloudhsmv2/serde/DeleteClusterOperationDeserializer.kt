/*
 * Turns an HTTP response for the DeleteCluster operation into a DeleteClusterResponse, handing any
 * non-success status to the operation's error handling instead.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteClusterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteClusterResponse {
        // Non-success statuses go to the error path before any body parsing starts.
        if (!call.response.status.isSuccess()) throwDeleteClusterError(context, call, payload)

        val builder = DeleteClusterResponse.Builder()
        // With a null payload no body is read, and the response is built without parsed fields.
        payload?.let { deserializeDeleteClusterOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
