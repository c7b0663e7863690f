/*
 * Reads a ListTagsForResource reply: a non-success status goes to throwListTagsForResourceError,
 * otherwise the payload is parsed into a builder and built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        // throwListTagsForResourceError always throws, so control never reaches the builder on an
        // error status.
        if (!call.response.status.isSuccess()) {
            throwListTagsForResourceError(context, call, payload)
        }

        val builder = ListTagsForResourceResponse.Builder()
        // A null payload on success yields a response with no tags set.
        if (payload != null) {
            deserializeListTagsForResourceOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
