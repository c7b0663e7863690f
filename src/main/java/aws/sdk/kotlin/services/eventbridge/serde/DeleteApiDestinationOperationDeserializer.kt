/*
 * Reads a DeleteApiDestination reply. A non-success status is handed to
 * throwDeleteApiDestinationError, which never returns. Otherwise a response is built without
 * reading the payload.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteApiDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteApiDestinationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteApiDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteApiDestinationResponse {
        // The status check has to come first, because any non-success status must throw before a
        // response object is built.
        if (!call.response.status.isSuccess()) { throwDeleteApiDestinationError(context, call, payload) }
        val builder = DeleteApiDestinationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
