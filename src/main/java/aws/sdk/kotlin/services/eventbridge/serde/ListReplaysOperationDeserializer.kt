/*
 * Converts a ListReplays HTTP reply into a ListReplaysResponse, handing any non-success status to
 * throwListReplaysError, which always throws.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListReplaysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListReplaysOperationDeserializer : HttpDeserializer.NonStreaming<ListReplaysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReplaysResponse {
        if (!call.response.status.isSuccess()) throwListReplaysError(context, call, payload)
        val builder = ListReplaysResponse.Builder()
        // A null payload skips body parsing, so a response is still built from an empty builder
        // rather than an error being raised.
        payload?.let { deserializeListReplaysOperationBody(builder, it) }
        // correctErrors runs on every successful path just before build.
        builder.correctErrors()
        return builder.build()
    }
}
