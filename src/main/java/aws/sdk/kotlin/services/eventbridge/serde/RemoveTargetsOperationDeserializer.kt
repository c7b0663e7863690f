/*
 * Turns the HTTP response for RemoveTargets into a RemoveTargetsResponse and throws through
 * throwRemoveTargetsError on a non-success status. A successful body is read into the builder by
 * deserializeRemoveTargetsOperationBody. A null payload skips that read and leaves the builder's
 * fields unset.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTargetsOperationDeserializer : HttpDeserializer.NonStreaming<RemoveTargetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveTargetsResponse {
        if (!call.response.status.isSuccess()) throwRemoveTargetsError(context, call, payload)

        val builder = RemoveTargetsResponse.Builder()
        if (payload != null) {
            deserializeRemoveTargetsOperationBody(builder, payload)
        }
        // correctErrors runs on both paths, after any body has been read, so it sees the populated
        // builder.
        builder.correctErrors()
        return builder.build()
    }
}
