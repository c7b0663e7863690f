/*
 * Turns the HTTP response of ListStoredQueries into a ListStoredQueriesResponse, handing
 * non-success statuses to throwListStoredQueriesError and otherwise filling a builder from the
 * CBOR body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStoredQueriesOperationDeserializer : HttpDeserializer.NonStreaming<ListStoredQueriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStoredQueriesResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so an error status never reaches the builder below.
            throwListStoredQueriesError(context, call, payload)
        }

        val builder = ListStoredQueriesResponse.Builder()
        // With no payload the builder stays empty and build still runs.
        if (payload != null) {
            deserializeListStoredQueriesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
