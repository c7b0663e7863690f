/*
 * Converts an HTTP response to ListTags into a ListTagsResponse. Non-success statuses go to
 * throwListTagsError, which never returns.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsResponse {
        if (!call.response.status.isSuccess()) throwListTagsError(context, call, payload)
        val builder = ListTagsResponse.Builder()
        // A null payload leaves every builder field unset. correctErrors and build still run in
        // either case.
        if (payload != null) deserializeListTagsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
