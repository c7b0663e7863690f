/*
 * Turns a ListConnections HTTP call into a response. A non-success status goes to
 * throwListConnectionsError, which never returns. Otherwise any payload fills a builder that is
 * corrected and then built, and a null payload leaves the builder untouched.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListConnectionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListConnectionsOperationDeserializer : HttpDeserializer.NonStreaming<ListConnectionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConnectionsResponse {
        if (!call.response.status.isSuccess()) { throwListConnectionsError(context, call, payload) }
        val builder = ListConnectionsResponse.Builder()
        payload?.let { deserializeListConnectionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
