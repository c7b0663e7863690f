/*
 * Decodes a ListExecutions HTTP reply. Failures go to throwListExecutionsError, and a successful
 * body fills a ListExecutionsResponse builder via deserializeListExecutionsOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListExecutionsResponse {
        // A missing payload becomes an empty array, so the error handler always gets a non-null
        // array.
        if (!call.response.status.isSuccess()) throwListExecutionsError(context, call, payload ?: ByteArray(0))

        val builder = ListExecutionsResponse.Builder()
        payload?.let { deserializeListExecutionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
