/*
 * Turns a ListTagsForResource HTTP response into its response model. Non-success statuses go to
 * the error handler first. Otherwise a builder is filled from the body bytes, when there are any.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        if (!call.response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)

        val builder = ListTagsForResourceResponse.Builder()
        if (payload != null) {
            deserializeListTagsForResourceOperationBody(builder, payload)
        }
        // correctErrors runs even when the payload is null, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
