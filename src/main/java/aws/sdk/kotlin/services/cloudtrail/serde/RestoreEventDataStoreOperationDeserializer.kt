/*
 * Turns the reply to a restore call into a RestoreEventDataStoreResponse. A failed status is
 * handed to the shared error thrower. The body of a successful reply is never read, so the
 * response comes from an empty builder.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.RestoreEventDataStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RestoreEventDataStoreOperationDeserializer : HttpDeserializer.NonStreaming<RestoreEventDataStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestoreEventDataStoreResponse {
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = RestoreEventDataStoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
