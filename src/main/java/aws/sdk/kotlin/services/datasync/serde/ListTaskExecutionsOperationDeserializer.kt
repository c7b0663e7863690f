/*
 * Turns an HTTP response for ListTaskExecutions into a ListTaskExecutionsResponse: error statuses
 * go to throwListTaskExecutionsError, otherwise a builder is filled from the CBOR payload and
 * built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTaskExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTaskExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListTaskExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTaskExecutionsResponse {
        // throwListTaskExecutionsError returns Nothing, so on any non-success status the code
        // below is never reached.
        if (!call.response.status.isSuccess()) throwListTaskExecutionsError(context, call, payload)
        val builder = ListTaskExecutionsResponse.Builder()

        // With no payload the builder keeps its defaults, and a response is still built.
        if (payload != null) {
            deserializeListTaskExecutionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        
        return builder.build()
    }
}
