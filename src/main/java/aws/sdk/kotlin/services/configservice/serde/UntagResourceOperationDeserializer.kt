/*
 * Turns an UntagResource HTTP response into an UntagResourceResponse. Any non-success status is
 * handed to throwUntagResourceError instead.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        // throwUntagResourceError returns Nothing, so a failed status always throws and never
        // reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwUntagResourceError(context, call, payload)
        }

        // On success the payload is never read, so the response carries no fields taken from the
        // body.
        val builder = UntagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
