/*
 * Handles the ListTasks response the same way as ListTaskExecutions: non-success statuses are
 * handed to throwListTasksError, and a successful payload, if any, fills a ListTasksResponse
 * builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTasksResponse {
        if (!call.response.status.isSuccess()) throwListTasksError(context, call, payload)
        val builder = ListTasksResponse.Builder()

        // A null payload skips parsing, and the builder is built with only its defaults.
        if (payload != null) {
            deserializeListTasksOperationBody(builder, payload)
        }
        // Called whether or not a body was parsed, just before build.
        builder.correctErrors()
        
        return builder.build()
    }
}
