/*
 * Maps a DeleteWebhook HTTP response to a result. A non-success status goes to
 * throwDeleteWebhookError, which never returns. A success builds an empty response, and the
 * payload is never read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteWebhookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteWebhookOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWebhookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWebhookResponse =
        when {
            !call.response.status.isSuccess() -> throwDeleteWebhookError(context, call, payload)
            else -> {
                val builder = DeleteWebhookResponse.Builder()
                // Nothing from the body is set on the builder, and correctErrors is applied before
                // build.
                builder.correctErrors()
                builder.build()
            }
        }
}
