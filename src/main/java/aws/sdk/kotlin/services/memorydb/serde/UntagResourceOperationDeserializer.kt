/*
 * Turns the HTTP response of an UntagResource call into an UntagResourceResponse, or throws.
 * Because throwUntagResourceError returns Nothing, the body parsing below runs only for a success
 * status.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        if (!call.response.status.isSuccess()) {
            throwUntagResourceError(context, call, payload)
        }
        val builder = UntagResourceResponse.Builder()
        // A null payload yields a response whose tag list was never assigned.
        if (payload != null) {
            deserializeUntagResourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
