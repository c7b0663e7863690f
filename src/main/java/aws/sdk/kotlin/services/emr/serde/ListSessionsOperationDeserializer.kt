/*
 * Turns an HTTP reply for ListSessions into a response object, passing any non-success status to
 * throwListSessionsError.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSessionsOperationDeserializer : HttpDeserializer.NonStreaming<ListSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSessionsResponse {
        // The error thrower never sees null, because an absent payload becomes an empty ByteArray.
        if (!call.response.status.isSuccess()) throwListSessionsError(context, call, payload ?: ByteArray(0))

        val builder = ListSessionsResponse.Builder()
        // Skipping a null payload leaves every field of the response unset.
        payload?.let { deserializeListSessionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
