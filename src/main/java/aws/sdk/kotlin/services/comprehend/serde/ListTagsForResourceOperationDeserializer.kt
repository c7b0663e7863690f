/*
 * Turns the HTTP response of a list-tags call into a ListTagsForResourceResponse. A non-success
 * status is handed to throwListTagsForResourceError, which always throws, so only successful
 * responses reach the builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        if (!call.response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        val builder = ListTagsForResourceResponse.Builder()
        // A null payload is not an error; the builder is simply left with no fields set.
        payload?.let { deserializeListTagsForResourceOperationBody(builder, it) }
        // Runs after the body is decoded and before build, so it acts on whichever fields the
        // payload did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}
