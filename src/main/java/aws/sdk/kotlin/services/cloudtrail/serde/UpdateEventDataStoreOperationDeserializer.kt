/*
 * Handles the reply to an event data store update. A non-success status becomes a thrown exception
 * through the shared error path. Success yields a response built from an empty builder, with the
 * body left unread.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UpdateEventDataStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateEventDataStoreOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEventDataStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEventDataStoreResponse {
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = UpdateEventDataStoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
