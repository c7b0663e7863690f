/*
 * Produces the TagResource result, which carries no fields. A non-success status is handed to
 * throwTagResourceError, which always throws, so only a success status reaches the empty builder.
 * The payload is never read on success.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        if (!call.response.status.isSuccess()) throwTagResourceError(context, call, payload)

        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
