/*
 * Turns a CreateWebhook HTTP response into a CreateWebhookResponse, and sends any non-success
 * status to throwCreateWebhookError, which never returns.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateWebhookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// CreateWebhookOperationDeserializer deserializer for operation CreateWebhook Output
internal class CreateWebhookOperationDeserializer : HttpDeserializer.NonStreaming<CreateWebhookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateWebhookResponse {
        if (!call.response.status.isSuccess()) throwCreateWebhookError(context, call, payload)
        return CreateWebhookResponse.Builder().apply {
            // A null payload yields a response with no webhook set, and correctErrors runs in both
            // cases before build.
            if (payload != null) deserializeCreateWebhookOperationBody(this, payload)
            correctErrors()
        }.build()
    }
}
