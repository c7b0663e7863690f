/*
 * Turns a RespondActivityTaskCanceled HTTP reply into its response object. The response has no
 * fields read from the body, so on success it is just an empty builder, corrected and built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RespondActivityTaskCanceledResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RespondActivityTaskCanceledOperationDeserializer : HttpDeserializer.NonStreaming<RespondActivityTaskCanceledResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RespondActivityTaskCanceledResponse {
        // The error helper returns Nothing and always throws, so the lines below run only for
        // successful status codes.
        if (!call.response.status.isSuccess()) throwRespondActivityTaskCanceledError(context, call, payload)
        val builder = RespondActivityTaskCanceledResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
