/*
 * Turns a ListConnectors HTTP response into a ListConnectorsResponse. A non-success status is
 * passed to throwListConnectorsError, which always throws, before any body parsing is attempted.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListConnectorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListConnectorsOperationDeserializer : HttpDeserializer.NonStreaming<ListConnectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConnectorsResponse {
        if (!call.response.status.isSuccess()) {
            throwListConnectorsError(context, call, payload)
        }

        val builder = ListConnectorsResponse.Builder()

        // With a null payload no fields are read, and an empty response is still built.
        if (payload != null) {
            deserializeListConnectorsOperationBody(builder, payload)
        }
        // This runs after the body is parsed, so it works on the builder's final state.
        builder.correctErrors()
        return builder.build()
    }
}
