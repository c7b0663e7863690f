/*
 * Produces a ListTagsForResourceResponse from an HTTP call. A non-success status is thrown through
 * throwListTagsForResourceError, and otherwise any payload is decoded into a builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        if (!call.response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)

        val builder = ListTagsForResourceResponse.Builder()
        // With no payload the builder stays unset. correctErrors runs before build in either case.
        payload?.also { deserializeListTagsForResourceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
