/*
 * Reads a successful ListAllowedNodeTypeUpdates reply into a response through a builder, sending
 * non-success statuses to the error routine before any builder is made.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListAllowedNodeTypeUpdatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListAllowedNodeTypeUpdatesOperationDeserializer : HttpDeserializer.NonStreaming<ListAllowedNodeTypeUpdatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAllowedNodeTypeUpdatesResponse {
        if (!call.response.status.isSuccess()) throwListAllowedNodeTypeUpdatesError(context, call, payload)

        val builder = ListAllowedNodeTypeUpdatesResponse.Builder()

        // A null payload skips body parsing, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeListAllowedNodeTypeUpdatesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
