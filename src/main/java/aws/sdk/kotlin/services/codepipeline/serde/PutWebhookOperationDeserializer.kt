/*
 * Turns a PutWebhook HTTP response into a PutWebhookResponse, or throws the mapped service error.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutWebhookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutWebhookOperationDeserializer : HttpDeserializer.NonStreaming<PutWebhookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutWebhookResponse {
        // Any non-success status goes to throwPutWebhookError, which returns Nothing, so the lines
        // below run only on success.
        if (!call.response.status.isSuccess()) {
            throwPutWebhookError(context, call, payload)
        }

        val builder = PutWebhookResponse.Builder()
        // A null payload skips body parsing, and the response is built from an empty builder.
        if (payload != null) {
            deserializePutWebhookOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
