/*
 * Turns a DeleteEndpoint HTTP reply into a DeleteEndpointResponse. A non-success status is handed
 * to throwDeleteEndpointError, and a success yields an empty built response because this path
 * never reads the payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEndpointResponse {
        // throwDeleteEndpointError returns Nothing, so any code after this line runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwDeleteEndpointError(context, call, payload)

        val builder = DeleteEndpointResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
