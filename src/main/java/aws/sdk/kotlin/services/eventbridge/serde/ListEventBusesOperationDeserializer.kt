/*
 * Turns a ListEventBuses HTTP response into a ListEventBusesResponse. An error status goes to
 * throwListEventBusesError first; otherwise any payload fills the builder, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListEventBusesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListEventBusesOperationDeserializer : HttpDeserializer.NonStreaming<ListEventBusesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEventBusesResponse {
        // Checked before the body is read, so an error payload is never parsed as a successful
        // response.
        if (!call.response.status.isSuccess()) throwListEventBusesError(context, call, payload)

        val builder = ListEventBusesResponse.Builder()
        if (payload != null) {
            deserializeListEventBusesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
