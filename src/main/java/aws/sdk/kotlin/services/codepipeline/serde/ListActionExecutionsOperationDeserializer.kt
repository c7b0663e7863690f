/*
 * Turns an HTTP reply to ListActionExecutions into a ListActionExecutionsResponse. A non-success
 * status goes to throwListActionExecutionsError, which never returns. On success, any CBOR body is
 * decoded into a fresh builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListActionExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListActionExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListActionExecutionsResponse {
        if (!call.response.status.isSuccess()) throwListActionExecutionsError(context, call, payload)
        val builder = ListActionExecutionsResponse.Builder()
        if (payload != null) deserializeListActionExecutionsOperationBody(builder, payload)
        // Runs even when payload is null, so an empty reply still builds a response.
        builder.correctErrors()
        return builder.build()
    }
}
