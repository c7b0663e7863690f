/*
 * Decodes a ListActivities HTTP reply. A non-success status goes to throwListActivitiesError with
 * the payload or an empty array; otherwise the body fills a ListActivitiesResponse builder.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListActivitiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListActivitiesOperationDeserializer : HttpDeserializer.NonStreaming<ListActivitiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListActivitiesResponse {
        if (!call.response.status.isSuccess()) throwListActivitiesError(context, call, payload ?: ByteArray(0))

        val builder = ListActivitiesResponse.Builder()
        // A null body leaves the builder at its defaults, and it is still corrected and built.
        payload?.let { deserializeListActivitiesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
