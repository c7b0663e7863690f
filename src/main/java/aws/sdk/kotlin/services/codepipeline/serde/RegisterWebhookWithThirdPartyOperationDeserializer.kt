/*
 * Maps the HTTP reply of RegisterWebhookWithThirdParty onto its response type. Any non-success
 * status goes to throwRegisterWebhookWithThirdPartyError, while a success builds the response from
 * a fresh builder and leaves the payload unread.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RegisterWebhookWithThirdPartyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterWebhookWithThirdPartyOperationDeserializer : HttpDeserializer.NonStreaming<RegisterWebhookWithThirdPartyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterWebhookWithThirdPartyResponse {
        if (!call.response.status.isSuccess()) throwRegisterWebhookWithThirdPartyError(context, call, payload)
        val builder = RegisterWebhookWithThirdPartyResponse.Builder()
        // This keeps the same correctErrors-then-build order as the other response deserializers
        // in this package.
        builder.correctErrors()
        return builder.build()
    }
}
